/*
 * Handles a failed third-party token fetch: it shows an error message, then picks one follow-up
 * from the token result and the current login scene. Everything it uses comes through the
 * callback, including the owning presenter's view, context, login view, tag and the result. A
 * retryable failure in the bind-login scene switches to binding a third-party phone. Past two
 * retries with one-key login enabled, it offers another login method in a dialog. Every other case
 * ends on a token error message.
 */
package com.didi.unifylogin.base.presenter;

import com.didi.one.unifylogin.login.R;
import com.didi.unifylogin.api.LoginSwitches;
import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.onekey.TokenRetryHelper;
import com.didi.unifylogin.utils.EventTracker;
import com.didi.unifylogin.utils.LogUtil;
import com.didi.unifylogin.utils.LoginState;

/**
 * 获取第三方token失败后的处理
 */
class GetTokenFailureTask implements Runnable {

    /**
     * Carries both the owning presenter and the token result being handled; the dialog listeners
     * reach them through this task.
     */
    final BasePresenter.TokenCallback callback;

    GetTokenFailureTask(BasePresenter.TokenCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // A generic failure message always comes first; the retry helper is reset once the
        // other-way dialog below has read its count.
        callback.owner.view.showErrorMessage(callback.owner.context
                .getString(R.string.login_unify_login_fail));
        LogUtil.log(callback.owner.tag +
                "getThirdPartyToken() onFailure :"
                + callback.owner.loginView.getScene().getValue() + "  "
                + callback.result.isRetryable());
        // In the bind-login scene, a retryable error falls back to binding a third-party phone.
        if (callback.owner.loginView != null && callback.owner.loginView.getScene() ==
                LoginScene.SCENE_THIRD_ONE_BIND_LOGIN && callback.result.isRetryable()) {
            callback.owner.view.showErrorMessage(R.string.login_unify_onekey_get_token_error);
            new EventTracker("pub_authorized_login_oauth_fail_sw").track();

            // Returning here skips the final error message, since the token error was already
            // shown just above.
            callback.owner.switchState(LoginState.STATE_BIND_THIRD_PHONE);
            return;
        } else if (callback.result.isRetryable() && TokenRetryHelper.canRetry()) {
            // With a count of 3 and one-key login enabled, the dialog opens; with a count of 2, or
            // one-key disabled, control falls through to the final token error.
            if (TokenRetryHelper.getRetryCount() > 2 && LoginSwitches.isOneKeyEnabled()) {
                TokenRetryHelper.reset();
                // token_from is 2 for a "oneKeyCL" token, otherwise 1.
                int tokenFrom = 1;
                if ("oneKeyCL".equals(callback.result.getFrom())) {
                    tokenFrom = 2;
                }
                new EventTracker("pub_passport_app_login_other_sw").addParam("token_from", tokenFrom).track();

                String title = callback.owner.context.getString(R.string.login_unify_login_authorize_failed);
                String next = callback.owner.context.getString(R.string.login_unify_login_with_other_way);
                String content = callback.owner.context.getString(R.string.login_unify_third_hint);
                String cancelClickText = callback.owner.context.getString(R.string.login_unify_third_party_cancel_btn);
                // Both listeners are given this task, so their clicks can act on the same
                // callback, presenter and result.
                callback.owner.view.showDialog(title, next, content, cancelClickText,
                        new NextClickListener(this), new CancelClickListener(this));
                return;
            }
        }
        // Reached for non-retryable errors or when the dialog conditions fail.
        callback.owner.view.showErrorMessage(R.string.login_unify_onekey_get_token_error);
    }
}
