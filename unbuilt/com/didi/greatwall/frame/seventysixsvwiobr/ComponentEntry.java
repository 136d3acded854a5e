/*
 * Starts a component flow by storing the params and callback in static ComponentHolder fields,
 * registering the params with the report manager under their id, and then launching the activity
 * for that same id.
 */
package com.didi.greatwall.frame.seventysixsvwiobr;

import com.didi.greatwall.api.ComponentCallback;
import com.didi.greatwall.frame.component.act.ComponentActivityStarter;
import com.didi.greatwall.frame.component.holder.ComponentHolder;
import com.didi.greatwall.frame.report.ReportManager;

public class ComponentEntry {
    public static void start(ComponentParams param, ComponentCallback callback) {
        ComponentHolder.params = param;
        ComponentHolder.callback = callback;

        ReportManager.getInstance().register(param.getId(), param);
        ComponentActivityStarter.start(param.getId());
    }
}
