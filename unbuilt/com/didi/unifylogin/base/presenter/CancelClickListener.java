/*
 * Handles the cancel click of one-tap login by sending a single tracking event, without changing
 * any login state.
 */
package com.didi.unifylogin.base.presenter;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;

/**
 * 一键登录取消点击事件
 */
class CancelClickListener implements View.OnClickListener {
    final GetTokenFailureTask task;

    CancelClickListener(GetTokenFailureTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("pub_passport_app_login_other_cancel_ck").track();
    }
}
