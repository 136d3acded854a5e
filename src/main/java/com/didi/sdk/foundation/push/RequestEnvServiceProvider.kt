/*
 * Supplies RequestEnvService as a no-argument function; each invoke calls
 * RequestEnvService.getInstance, caching nothing here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.RequestEnvService
import kotlin.jvm.functions.Function0

internal object RequestEnvServiceProvider : Function0<RequestEnvService> {
    override fun invoke(): RequestEnvService = RequestEnvService.getInstance()
}
