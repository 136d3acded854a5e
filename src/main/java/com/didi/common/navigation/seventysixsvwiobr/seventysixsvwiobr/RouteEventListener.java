package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

import java.util.ArrayList;

import com.didi.common.navigation.data.RouteInfo;

/**
 * Declares the same onRouteChanged and onRouteCleared as RouteCallback, and adds load, reroute
 * start/end and stop events.
 */
public interface RouteEventListener {

    /**
     * 路线加载完成
     * @param routeInfos 总路线描述
     * @param naviGuideId 选中路线id
     */
    public void onRouteLoaded(ArrayList<RouteInfo> routeInfos, String naviGuideId);

    /**
     * 路线改变
     * @param routeInfos 总路线描述
     * @param naviGuideId 选中路线id
     */
    public void onRouteChanged(ArrayList<RouteInfo> routeInfos, String naviGuideId);

    /**
     * 路线清除
     */
    public void onRouteCleared();

    /**
     * 开始重新规划路线
     */
    public void onRerouteStart();

    /**
     * 结束重新规划路线
     */
    public void onRerouteEnd();

    /**
     * 导航结束
     */
    public void onNaviStop();
}
