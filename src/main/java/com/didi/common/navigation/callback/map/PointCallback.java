/*
 * Delivers three points at once: start, end, and GPS position.
 */
package com.didi.common.navigation.callback.map;

import com.didi.common.map.model.LatLng;

public interface PointCallback {
    public void onResult(LatLng start, LatLng endPoint, LatLng gpsPoint);
}
