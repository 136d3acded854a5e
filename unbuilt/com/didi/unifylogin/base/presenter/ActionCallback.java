/*
 * Receives the result of an action request: a response with errno 0 has its actions stored through
 * ActionManager and the presenter asked to refresh them, while a null or nonzero response, or an
 * IO failure, reports error code -1 to the presenter's view.
 */
package com.didi.unifylogin.base.presenter;

import com.didi.unifylogin.base.action.ActionManager;
import com.didi.unifylogin.base.net.pojo.response.ActionResponse;
import com.didichuxing.foundation.rpc.seventysixbpatxwput;

import java.io.IOException;

class ActionCallback implements seventysixbpatxwput.seventysixsvwiobr_2<ActionResponse> {

    final BasePresenter presenter;

    ActionCallback(BasePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ActionResponse response) {
        handleResponse(response);
    }

    public void handleResponse(ActionResponse response) {
        // Null is checked before errno is read; any errno other than 0, such as 1, takes the error
        // branch.
        if (response != null && response.errno == 0) {
            ActionManager.setActions(response.actions);
            presenter.refreshActions();
        } else {
            presenter.view.onError(-1);
        }
    }

    @Override
    public void onFailure(IOException e) {
        presenter.view.onError(-1);
        e.printStackTrace();
    }
}
