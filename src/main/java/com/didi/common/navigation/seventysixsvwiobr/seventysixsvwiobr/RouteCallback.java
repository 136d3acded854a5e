/*
 * Notifies when routes change, passing the route infos and a guide id, or when they are cleared.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

import java.util.ArrayList;

import com.didi.common.navigation.data.RouteInfo;

public interface RouteCallback {

    public void onRouteChanged(ArrayList<RouteInfo> routeInfos, String naviGuideId);

    public void onRouteCleared();
}
