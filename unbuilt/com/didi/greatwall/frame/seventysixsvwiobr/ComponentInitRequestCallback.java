/*
 * Handles the reply to a component init request sent by an Initializer. The handler logs the
 * reply, checks the response errno first and then the data code, and reports success or failure to
 * an InitCallback. A RETRY action at either level sends the request again through the Initializer
 * while its shared retryCount allows it. Any other failed outcome reports failure code 4. A
 * transport failure reports code 4 without a retry.
 */
package com.didi.greatwall.frame.seventysixsvwiobr;

import android.content.Context;

import com.didi.greatwall.frame.http.ComponentInitResponse;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallResponse;

import java.io.IOException;
import java.util.Map;

class ComponentInitRequestCallback implements
        com.didichuxing.foundation.rpc.seventysixbpatxwput.seventysixsvwiobr_2 {
    final ComponentManager.Initializer outer;
    final ComponentManager.InitCallback callback;
    final Context context;
    final Map params;

    ComponentInitRequestCallback(ComponentManager.Initializer outer,
                                 ComponentManager.InitCallback callback, Context context, Map params) {
        this.outer = outer;
        this.callback = callback;
        this.context = context;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        // The RPC layer passes an untyped object, so the cast relies on the request having been
        // declared to return this response type.
        handleResponse((GreatWallResponse<ComponentInitResponse>)object);
    }

    public void handleResponse(
            GreatWallResponse<ComponentInitResponse> response) {
        outer.this$0.callback.log("init component data onSuccess,value = " + response);

        try {
            GreatWallHttp.HttpAction action = GreatWallHttp
                    .getResponseAction(response.getErrno());

            if (action == GreatWallHttp.HttpAction.SUCCESS) {
                ComponentInitResponse componentResponse = response.getData();
                // A reply can pass the errno check and still fail here, because the code inside
                // the data body gets its own action.
                action = GreatWallHttp.getDataAction(componentResponse.code);

                if (action == GreatWallHttp.HttpAction.SUCCESS) {
                    callback.onInitSuccess(componentResponse);
                } else if (action == GreatWallHttp.HttpAction.RETRY
                        && outer.retryCount++ < 2) {
                    // Passes the same context, params and callback, so the retry reply comes back
                    // to a new handler with the same target.
                    outer.requestInit(context, params, callback);
                } else {
                    if (callback != null) {
                        callback.onInitFailure(4, null);
                    }
                }
            } else if (action == GreatWallHttp.HttpAction.RETRY
                    && outer.retryCount++ < 2) {
                outer.requestInit(context, params, callback);
            } else {
                if (callback != null) {
                    callback.onInitFailure(4, null);
                }
            }


        } catch (Exception e) {
            // Any exception ends in failure code 4, for example reading the code of a null data
            // body.
            callback.onInitFailure(4, null);
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException e) {
        outer.this$0.callback.log("init component data onFailure,exception = " + e);
        if (callback != null) {
            callback.onInitFailure(4, null);
        }
    }
}
