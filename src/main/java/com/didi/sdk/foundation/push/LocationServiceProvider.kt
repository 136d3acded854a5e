/*
 * Supplies LocationService as a no-argument function; each invoke calls
 * LocationService.getInstance, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocationService
import kotlin.jvm.functions.Function0

internal object LocationServiceProvider : Function0<LocationService> {
    override fun invoke(): LocationService = LocationService.getInstance()
}
