/*
 * Supplies PageJumpService as a no-argument function; each invoke calls
 * PageJumpService.getInstance, caching nothing.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageJumpService
import kotlin.jvm.functions.Function0

internal object PageJumpServiceProvider : Function0<PageJumpService> {
    override fun invoke(): PageJumpService = PageJumpService.getInstance()
}
