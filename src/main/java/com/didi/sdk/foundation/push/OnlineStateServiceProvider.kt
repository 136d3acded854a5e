/*
 * Supplies OnlineStateService as a no-argument function; each invoke calls
 * OnlineStateService.getInstance, caching nothing here.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.OnlineStateService
import kotlin.jvm.functions.Function0

internal object OnlineStateServiceProvider : Function0<OnlineStateService> {
    override fun invoke(): OnlineStateService = OnlineStateService.getInstance()
}
