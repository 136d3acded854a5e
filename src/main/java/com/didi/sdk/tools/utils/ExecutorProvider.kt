/*
 * Lazily builds the shared general-purpose pool on first access to executor, with thread counts
 * taken from ExecutorConfig.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal val executor by lazy(ExecutorProvider)
internal object ExecutorProvider : () -> ThreadPoolExecutor {

    override fun invoke(): ThreadPoolExecutor = ThreadPoolExecutor(
        ExecutorConfig.coreSize() + 1 /*corePoolSize*/,
        ExecutorConfig.maxSize() /*maximumPoolSize*/,
        1 /*keepAliveTime*/,
        TimeUnit.SECONDS,
        LinkedBlockingQueue<Runnable>(128),
        executorThreadFactory,
        executorRejectedHandler)

}
