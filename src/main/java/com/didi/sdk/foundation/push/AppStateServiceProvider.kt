/*
 * Supplies AppStateService as a no-argument function; each invoke calls
 * AppStateService.getInstance, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppStateService
import kotlin.jvm.functions.Function0

internal object AppStateServiceProvider : Function0<AppStateService> {
    override fun invoke(): AppStateService = AppStateService.getInstance()
}
