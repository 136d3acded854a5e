/*
 * Presenter that, when asked for the next step, reads the current login scene from its view and
 * passes it to the inherited doLogin.
 */
package com.didi.unifylogin.base.presenter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.view.page.LoginPageView;

public class LoginPresenter<V extends LoginPageView> extends BasePresenter<V> implements NextView {

    public LoginPresenter(@NonNull V loginView, @NonNull Context context) {
        super(loginView, context);
    }

    @Override
    public void onNext() {
        LoginScene loginScene = view.getScene();
        doLogin(loginScene);
    }
}
