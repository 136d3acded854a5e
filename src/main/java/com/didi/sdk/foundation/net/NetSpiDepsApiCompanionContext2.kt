/*
 * A singleton function object whose invoke calls ContextProviderService.getInstance() every time
 * rather than keeping it.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.ContextProviderService

// 提供 ContextProviderService 实例
object NetSpiDepsApiCompanionContext2 : () -> ContextProviderService {
    override fun invoke() = ContextProviderService.getInstance()
}
