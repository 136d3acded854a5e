/*
 * Contract a login page implements so presenters can read and set its scene, show progress or a
 * state, and receive login success or failure.
 */
package com.didi.unifylogin.base.presenter;

import com.didi.unifylogin.base.net.LoginScene;
import com.didi.unifylogin.base.net.pojo.response.BaseLoginSuccessResponse;
import com.didi.unifylogin.utils.LoginState;

public interface LoginView {

    void showState(LoginState state);

    void onLoginSuccess(BaseLoginSuccessResponse loginSuccessResponse);

    void onLoginFailed();

    int getSceneType();

    LoginScene getScene();

    void setScene(LoginScene loginScene);

    void switchState(LoginState state);

    void refreshActions();
    void showProgress();
}
