/*
 * Each call of this function object asks LocationService.getInstance() afresh, holding no
 * reference.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LocationService

// 提供 LocationService 实例
object NetSpiDepsApiCompanionLocService2 : () -> LocationService {
    override fun invoke() = LocationService.getInstance()
}
