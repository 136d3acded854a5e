/*
 * Delivers a computed list of route segments to the caller.
 */
package com.didi.common.navigation.callback.map;

import java.util.List;

import com.didi.common.navigation.data.RouteSegment;

public interface RouteListCallback {
    public void onRouteList(List<RouteSegment> segsments);
}
