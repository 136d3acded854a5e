/*
 * Supplies WebService as a no-argument function; each invoke calls WebService.getInstance, caching
 * nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService
import kotlin.jvm.functions.Function0

internal object WebServiceProvider : Function0<WebService> {
    override fun invoke(): WebService = WebService.getInstance()
}
