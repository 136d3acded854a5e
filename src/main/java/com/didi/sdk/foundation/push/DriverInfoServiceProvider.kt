/*
 * Supplies DriverInfoService as a no-argument function; each invoke calls
 * DriverInfoService.getInstance, caching nothing here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.DriverInfoService
import kotlin.jvm.functions.Function0

internal object DriverInfoServiceProvider : Function0<DriverInfoService> {
    override fun invoke(): DriverInfoService = DriverInfoService.getInstance()
}
