/*
 * Supplies ContextProviderService as a no-argument function; each invoke calls
 * ContextProviderService.getInstance, caching nothing here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ContextProviderService
import kotlin.jvm.functions.Function0

internal object ContextProviderServiceProvider : Function0<ContextProviderService> {
    override fun invoke(): ContextProviderService = ContextProviderService.getInstance()
}
