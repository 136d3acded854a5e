/*
 * Pull-style source: implementers return a RouteResult whenever asked for one.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

import com.didi.common.navigation.data.RouteResult;

public interface DataProvider {
    public RouteResult getRouteResult();
}
