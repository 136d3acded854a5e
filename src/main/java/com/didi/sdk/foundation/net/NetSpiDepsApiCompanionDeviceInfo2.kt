/*
 * Callers invoke this object like a function to get DeviceInfoService.getInstance() each time.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.DeviceInfoService

// 提供 DeviceInfoService 实例
object NetSpiDepsApiCompanionDeviceInfo2 : () -> DeviceInfoService {
    override fun invoke() = DeviceInfoService.getInstance()
}
