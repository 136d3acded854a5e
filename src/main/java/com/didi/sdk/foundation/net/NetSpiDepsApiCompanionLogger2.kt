/*
 * Invoking this object as a function delegates to LogService.getInstance() every time.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.business.api.LogService

// 提供 LogService 实例
object NetSpiDepsApiCompanionLogger2 : () -> LogService {
    override fun invoke() = LogService.getInstance()
}
