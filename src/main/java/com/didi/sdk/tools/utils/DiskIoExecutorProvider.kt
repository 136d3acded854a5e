/*
 * Lazily builds the shared disk pool on first access to diskIoExecutor; its single thread runs
 * tasks one at a time in submission order.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

internal val diskIoExecutor: ThreadPoolExecutor by lazy(DiskIoExecutorProvider)
private object DiskIoExecutorProvider : () -> ThreadPoolExecutor {
    // At most 1024 tasks wait in the queue, and further ones go to diskIoRejectedHandler.
    override fun invoke(): ThreadPoolExecutor = ThreadPoolExecutor(
        1 /*corePoolSize*/,
        1 /*maximumPoolSize*/,
        0 /*keepAliveTime*/,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue(1024),
        diskIoThreadFactory,
        diskIoRejectedHandler)
}
