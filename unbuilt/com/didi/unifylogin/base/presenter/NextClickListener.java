/*
 * Handles a next click by recording a tracking event, then switching the owner, reached through
 * the task's callback, to the phone-number input state.
 */
package com.didi.unifylogin.base.presenter;

import android.view.View;

import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LoginState;

class NextClickListener implements View.OnClickListener {
    final GetTokenFailureTask task;

    NextClickListener(GetTokenFailureTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        new EventTracker("pub_passport_app_login_other_next_ck").track();
        task.callback.owner.switchState(LoginState.STATE_INPUT_PHONE);
    }
}
