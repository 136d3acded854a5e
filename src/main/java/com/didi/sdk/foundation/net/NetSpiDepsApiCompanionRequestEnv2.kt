/*
 * Each invoke delegates to RequestEnvService.getInstance(), and the object itself keeps no state.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.RequestEnvService

// 提供 RequestEnvService 实例
object NetSpiDepsApiCompanionRequestEnv2 : () -> RequestEnvService {
    override fun invoke() = RequestEnvService.getInstance()
}
