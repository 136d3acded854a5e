/*
 * Lists the operations a navigation view exposes so other code can drive its display. Most are
 * show/hide pairs or setters for the route line, lanes, traffic, reroute tip, loading indicator,
 * icon, title and tip. The interface itself fixes no call order.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

import android.graphics.drawable.Drawable;

import com.didi.common.navigation.data.NaviError;
import com.didi.common.navigation.data.NaviExtra;
import com.didi.common.navigation.data.TrafficInfo;

public interface NavigationViewCallback {

    public void showLaneInfo();
    public void setRouteWidth(int width);
    /**
     * Draws route line data for the given traffic index from a long array.
     */
    public void drawRouteLine(int trafficIndex, long[] data);
    public void showNaviError(NaviError error);
    public void setNaviExtra(NaviExtra naviExtra);
    public void clearRouteLine();
    public void setTitle(String title);
    public void setTrafficInfo(String message, TrafficInfo trafficInfo);
    public void setNaviVisible(boolean isShow);
    /**
     * Overload of setTitle that pairs the tip text with an image resource id.
     */
    public void setTitle(String tip, int imgRes);
    public void setViewState(boolean isVisible, boolean isLateralView);
    public void hideNaviView();
    public void hideRouteInfo();
    public void hideRerouteTip();
    public void setZoom(int zoom);
    public void setTip(String tip);
    public void setTipWithIcon(String tip, Drawable drawable);
    public void setTipVisible(boolean isShow);
    public void hideTrafficInfo();
    public void hideLoading();
    public void showLoading();
    public void setIconRes(int res);
    public void setIconUrl(String url);
    public void setIconVisible(boolean isShow);
    public void showRerouteTip();
    public void setRerouteDelay(int delay);
    public void setRerouteText(String text);
    public void setRerouteText(String text, Drawable drawable);
    public void setRerouteEnabled(boolean enabled);
    public void showTrafficInfo();
    public void showRouteInfo();
    public void resetView();
    public void setViewVisible(boolean isShow);
    public void showNaviView();

    /**
     * Passes the distance to the next navigation event for display.
     */
    public void onSetDistanceToNextEvent(int distance);
}
