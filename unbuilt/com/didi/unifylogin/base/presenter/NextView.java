/*
 * Login view that can also be told to advance to the next step.
 */
package com.didi.unifylogin.base.presenter;

public interface NextView extends LoginView {
    void onNext();
}
