/*
 * Schedules the map draw once marker images are ready, carrying the mixed-or-alone flag and the
 * route data to draw.
 */
package com.didi.sdk.foundation.map.hotmap

import com.didi.sdk.foundation.map.xmaprouter.data.RouteData

class ResourceReadyCallback(
    val drawMarkerAndFence: DrawMarkerAndFence,
    val isMix: Boolean,
    val routeData: RouteData?
) : DrawMarkerAndFence.OnResourceReadyCallBack {

    override fun onSuccess() {
        drawMarkerAndFence.handler.postDelayed(
            ResourceReadyRunnable(this),
            300
        )
    }
}
