/*
 * Supplies ConfigService as a no-argument function; each invoke calls ConfigService.getInstance,
 * caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigService
import kotlin.jvm.functions.Function0

internal object ConfigServiceProvider : Function0<ConfigService> {
    override fun invoke(): ConfigService = ConfigService.getInstance()
}
