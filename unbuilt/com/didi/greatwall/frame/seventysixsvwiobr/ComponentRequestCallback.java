/*
 * Receives a component's result during a ComponentExecutor step, records a tracking event,
 * forwards an outcome to the step's callback and then moves the executor on. When the status is 0,
 * the results collected so far are merged into one JSON object. Other statuses pass the
 * component's own data through, or a default result when that data is null.
 */
package com.didi.greatwall.frame.seventysixsvwiobr;

import com.didi.greatwall.api.ComponentCallback;
import com.didi.greatwall.frame.http.HttpTracker;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class ComponentRequestCallback implements ComponentCallback {
    final ComponentExecutor.Step outer;

    ComponentRequestCallback(ComponentExecutor.Step outer) {
        this.outer = outer;
    }

    @Override
    public void onResult(int status, JSONObject data) {
        // Copies the executor's tracking map so the per-result cmd, code and compId entries do not
        // leak into it.
        Map trackParams = new HashMap(outer.this$0.trackParams);
        trackParams.put("cmd", "CITGRP");
        trackParams.put("code", data == null ? null : data.opt("code"));
        trackParams.put("compId", outer.this$0.componentId);
        HttpTracker.track(trackParams);

        if (status == 0) {
            try {
                JSONObject result = new JSONObject();

                for (String key : outer.this$0.results.keySet()) {
                    result.put(key, (JSONObject) outer.this$0.results.get(key));
                }

                outer.callback
                        .onResult(0, result);
            } catch (JSONException e) {
                e.printStackTrace();

                outer.callback
                        .onResult(4, ResultBuilder.buildErrorResult(
                                outer.this$0.componentName));
            }
        } else {
            outer.callback.onResult(status, data == null ?
                    ResultBuilder.buildDefaultResult(
                            outer.this$0.componentName) : data);
        }

        // Runs after every outcome, failure included, so one component's failure does not stop the
        // sequence.
        outer.this$0.runNext();
    }
}
