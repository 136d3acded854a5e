/*
 * Supplies AppInfoService through a function object, calling getInstance on each invoke.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.AppInfoService

// 提供 AppInfoService 实例
object NetSpiDepsApiCompanionAppInfo2 : () -> AppInfoService {
    override fun invoke() = AppInfoService.getInstance()
}
