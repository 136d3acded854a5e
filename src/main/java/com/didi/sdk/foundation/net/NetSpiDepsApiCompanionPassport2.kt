/*
 * A function object whose invoke returns DriverInfoService.getInstance(), looked up on each call
 * and not stored.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DriverInfoService

// 提供 DriverInfoService 实例
object NetSpiDepsApiCompanionPassport2 : () -> DriverInfoService {
    override fun invoke() = DriverInfoService.getInstance()
}
