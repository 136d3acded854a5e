/*
 * Reports map updates: zoom level, center point, and whether zoom changed.
 */
package com.didi.common.navigation.callback.map;

import com.didi.common.map.model.LatLng;

/**
 * 地图更新变化回调listener
 */
public interface MapUpdateListener {
    void onUpdate(float zoom, LatLng center, boolean isZooomChange);
}
