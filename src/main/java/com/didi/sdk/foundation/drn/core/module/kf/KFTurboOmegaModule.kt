/*
 * Exposes two synchronous bridge calls to JavaScript. trackEventSync forwards an event id and an
 * optional parameter map to TrackService, and getOmegaIdSync returns the current omega id. Both
 * log their input first and return a result built by wrapResult, where code 0 marks success.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboOmegaSpec
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.foundation.drn.seventysixkpktb.toHashMap
import com.didi.sdk.foundation.drn.seventysixkpktb.wrapResult
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap

/**
 *这个类用于打点
 */
class KFTurboOmegaModule(reactContext: ReactApplicationContext?) :
    NativeTurboOmegaSpec(reactContext) {

    /**
     * Exceptions from reading the map or from TrackService are caught and reported as code -1003
     * with the exception message, so the caller gets a result map instead of an error.
     */
    override fun trackEventSync(config: ReadableMap?): WritableMap {
        LogService.getInstance().debug("KFTurboOmegaModule trackEventSync() $config")
        try {
            val eventId = config?.getString("event")
            // A missing params map leaves extraParams null, and trackEvent receives that null
            // unchanged.
            val extraParams = config?.getMap("params")?.let {
                return@let it.toHashMap()
            }
            // Missing and empty event strings are both rejected with -1003, the same code used for
            // exceptions.
            if (!eventId.isNullOrEmpty()) {
                TrackService.getInstance()
                    .trackEvent(eventId, extraParams)
                return wrapResult(0, "trackEvent success")
            } else {
                return wrapResult(-1003, "eventId NullOrEmpty")
            }
        } catch (throwable: Throwable) {
            return wrapResult(-1003, "trackEvent ex ${throwable.message}")
        }
    }

    override fun getOmegaIdSync(config: ReadableMap?): WritableMap {
        LogService.getInstance().debug("KFTurboOmegaModule getOmegaIdSync() $config")
        // The id is stored under the key omgId in a new map, which wrapResult receives as its
        // third argument.
        val res = Arguments.createMap().apply {
            this.putString("omgId", TrackService.getInstance().omegaId())
        }
        return wrapResult(0, "", res)
    }

}
