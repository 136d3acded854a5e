/*
 * Asks the server for a component scene on behalf of an activity and acts on the code it returns.
 * launch copies the bundle's entries into a request map and sends it with a StartSceneCallback
 * bound to this launcher. It also records those entries, a command tag and a JSON copy of the
 * bundle in the params field. handleResponse ignores the reply if the activity is finishing. Code
 * 100000 reports status 0 at once, while 100001 and 100003 hand the response to a new
 * ComponentExecutor. Any other code produces no callback.
 */
package com.didi.greatwall.frame.seventysixsvwiobr;

import android.app.Activity;
import android.os.Bundle;

import com.didi.greatwall.api.ComponentCallback;
import com.didi.greatwall.frame.http.GreatWallHttp;
import com.didi.greatwall.frame.http.StartSceneResponseData;
import com.didi.greatwall.util.log.Logger;
import com.didi.sdk.util.SystemUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ComponentLauncher {

    private Activity activity;
    int retryCount;
    Logger logger = Logger
            .getLogger("ComponentManagerService");

    /**
     * Entries build up across launch calls, since nothing here clears the map.
     */
    Map<String, Object> params = new HashMap<>();

    public ComponentLauncher(Activity activity) {
        this.activity = activity;

        // Uses the application context, so the utility does not hold onto the activity itself.
        SystemUtil.init(activity.getApplicationContext());
    }

    public void launch(final Bundle bundle, final ComponentCallback callback) {
        GreatWallHttp.Service service = new com.didichuxing.foundation.rpc.seventysixazgjnunz(activity).seventysixsvwiobr(
                GreatWallHttp.Service.class,
                GreatWallHttp.HOST);

        HashMap<String, Object> reqParams = new HashMap<>();
        putBundle(bundle, reqParams);
        // Only reqParams goes over the wire. The cmd and params entries added next exist only in
        // this field.
        params.putAll(reqParams);
        params.put("cmd", "REQCOMP");
        params.put("params", bundleToJson(bundle));

        service.requestComponent(reqParams, new StartSceneCallback(this, callback, bundle));
    }

    final void handleResponse(final Bundle bundle, final ComponentCallback callback,
                              final StartSceneResponseData response) {
        // The reply arrives asynchronously, so the activity may already be closing. In that case
        // the callback is never invoked.
        boolean activityFinish = activity.isFinishing();
        logger.info("begin doBrick....... activity finish = " + activityFinish);
        if (activityFinish) {
            return;
        }

        int code = response.getCode();
        if (code == 100000) {
            if (callback != null) {
                callback.onResult(0, null);
            }
        } else if (code == 100003) {
            new ComponentExecutor()
                    .execute(activity, bundle, callback, response);
        } else if (code == 100001) {
            new ComponentExecutor()
                    .execute(activity, bundle, callback, response);
        }
    }

    static void putBundle(Bundle bundle, Map<String, Object> map) {
        // Leaves the map untouched for a null or empty bundle, or for a null map.
        if (bundle == null || map == null || bundle.isEmpty()) {
            return;
        }

        for (String key : bundle.keySet()) {
            map.put(key, bundle.get(key));
        }
    }

    static JSONObject bundleToJson(Bundle bundle) {
        JSONObject obj = new JSONObject();

        if (bundle != null) {
            for (String key : bundle.keySet()) {
                try {
                    // JSONObject.put can reject a value, for example a non-finite double. That key
                    // is then skipped and the others are still copied.
                    obj.put(key, bundle.get(key));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        return obj;
    }
}
