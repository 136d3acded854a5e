/*
 * Handles the reply to ComponentManager.sendRequest. A RETRY errno or a transport failure leads to
 * a resend, and every other outcome is reported to a ComponentCallback. Both retry paths share the
 * manager's retryCount. Because the check is count++ <= 2, counts 0, 1 and 2 all pass, which
 * allows up to three resends in total. A SUCCESS errno with a SUCCESS data code reports the
 * manager's collected results as one JSON object with status 0. Every other outcome reports status
 * 4 with null data.
 */
package com.didi.greatwall.frame.seventysixsvwiobr;

import com.didi.greatwall.api.ComponentCallback;
import com.didi.greatwall.frame.http.BaseData;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.GreatWallResponse;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

class StartRetryCallback implements com.didichuxing.foundation.rpc.seventysixbpatxwput.seventysixsvwiobr_2 {
    final ComponentManager owner;
    final ComponentCallback callback;
    final JSONObject params;

    StartRetryCallback(ComponentManager owner,
            ComponentCallback callback, JSONObject params
    ) {
        this.owner = owner;
        this.callback = callback;
        this.params = params;
    }

    @Override
    public void onSuccess(Object object) {
        handleResponse((GreatWallResponse<BaseData>)object);
    }

    public void handleResponse(GreatWallResponse<BaseData> response) {
        GreatWallHttp.HttpAction action = GreatWallHttp.getResponseAction(response.getErrno());
        // the request is resent while the shared retry counter allows it
        if (action == GreatWallHttp.HttpAction.RETRY && owner.retryCount++ <= 2) {
            owner.sendRequest(callback, params);
        } else if (action == GreatWallHttp.HttpAction.SUCCESS) {
            BaseData baseData = response.getData();

            // A successful errno with no data body still counts as failure. With a null callback,
            // nothing is reported on this branch.
            if (baseData == null && callback != null) {
                callback.onResult(4, null);
            }

            if (baseData != null && callback != null) {
                // The code inside the data body decides the final outcome, separately from the
                // errno.
                GreatWallHttp.HttpAction brickact = GreatWallHttp
                        .getDataAction(baseData.code);

                if (brickact == GreatWallHttp.HttpAction.SUCCESS) {
                    try {
                        JSONObject result = new JSONObject();

                        for (String key : owner.results.keySet()) {
                            result.put(key, (JSONObject) owner.results.get(key));
                        }

                        callback.onResult(0, result);
                    } catch (JSONException e) {
                        e.printStackTrace();

                        callback.onResult(4, null);
                    }
                } else {
                    callback.onResult(4, null);
                }
            }
        } else {
            // Reached for any errno that is neither SUCCESS nor a RETRY within the limit,
            // including a RETRY once the counter is used up.
            callback.onResult(4, null);
        }
    }

    @Override
    public void onFailure(IOException e) {
        // Uses the same counter as the errno path, so a mix of network errors and RETRY replies
        // still stops after three resends.
        if (owner.retryCount++ <= 2) {
            owner.sendRequest(callback, params);
        } else {
            callback.onResult(4, null);
        }
    }
}
