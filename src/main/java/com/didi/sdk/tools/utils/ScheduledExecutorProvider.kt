/*
 * Lazily builds the shared pool for delayed and periodic tasks on first access to scheduled.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ScheduledThreadPoolExecutor

internal val scheduled by lazy(ScheduledExecutorProvider)
internal object ScheduledExecutorProvider : () -> ScheduledThreadPoolExecutor {
    override fun invoke(): ScheduledThreadPoolExecutor = ScheduledThreadPoolExecutor(
        ExecutorConfig.maxSize(),
        scheduledThreadFactory,
        scheduledRejectedHandler)
}
