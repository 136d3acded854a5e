/*
 * Runs on the owner's handler after the delay and picks drawMix or drawAlone by the callback's
 * isMix flag, passing along its route data.
 */
package com.didi.sdk.foundation.map.hotmap

class ResourceReadyRunnable(private val callback: ResourceReadyCallback) : Runnable {

    override fun run() {
        if (callback.isMix) {
            callback.drawMarkerAndFence.mapManager.drawMix(callback.routeData)
        } else {
            callback.drawMarkerAndFence.mapManager.drawAlone(callback.routeData)
        }
    }
}
