/*
 * Supplies ToggleService as a no-argument function; each invoke calls ToggleService.getInstance,
 * caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ToggleService
import kotlin.jvm.functions.Function0

internal object ToggleServiceProvider : Function0<ToggleService> {
    override fun invoke(): ToggleService = ToggleService.getInstance()
}
