/*
 * Supplies ActivityService as a no-argument function; each invoke calls
 * ActivityService.getInstance, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService
import kotlin.jvm.functions.Function0

internal object ActivityServiceProvider : Function0<ActivityService> {
    override fun invoke(): ActivityService = ActivityService.getInstance()
}
