/*
 * Supplies OrderServingService, from the serving package, as a no-argument function; each invoke
 * calls its getInstance.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.serving.OrderServingService
import kotlin.jvm.functions.Function0

internal object OrderServingServiceProvider : Function0<OrderServingService> {
    override fun invoke(): OrderServingService = OrderServingService.getInstance()
}
