/*
 * Supplies AppInfoService as a no-argument function; each invoke calls AppInfoService.getInstance,
 * caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfoService
import kotlin.jvm.functions.Function0

internal object AppInfoServiceProvider : Function0<AppInfoService> {
    override fun invoke(): AppInfoService = AppInfoService.getInstance()
}
