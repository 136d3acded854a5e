package com.didi.sdk.tools.utils

import android.util.Log
import java.util.concurrent.RejectedExecutionHandler
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger

/**
 * Sizes of the shared executors, from the number of processors.
 */
internal object ExecutorConfig {
    fun coreSize(): Int = Runtime.getRuntime().availableProcessors()

    fun maxSize(): Int = coreSize() * 2 + 1
}

/** Names each thread "[prefix]-n". */
private class NamedThreadFactory(private val prefix: String) : ThreadFactory {
    private val count = AtomicInteger()

    override fun newThread(r: Runnable): Thread = Thread(r, "$prefix-${count.incrementAndGet()}")
}

/** Logs a task that the executor had no room for and runs it on the caller's thread instead. */
private class CallerRunsLogged(private val name: String) : RejectedExecutionHandler {
    override fun rejectedExecution(r: Runnable, executor: ThreadPoolExecutor) {
        Log.w("ExecutorConfig", "$name is full, running the task on ${Thread.currentThread().name}")
        if (!executor.isShutdown) {
            r.run()
        }
    }
}

internal val executorThreadFactory: ThreadFactory = NamedThreadFactory("executor")
internal val executorRejectedHandler: RejectedExecutionHandler = CallerRunsLogged("executor")
internal val diskIoThreadFactory: ThreadFactory = NamedThreadFactory("disk-io")
internal val diskIoRejectedHandler: RejectedExecutionHandler = CallerRunsLogged("disk-io")
internal val scheduledThreadFactory: ThreadFactory = NamedThreadFactory("scheduled")
internal val scheduledRejectedHandler: RejectedExecutionHandler = CallerRunsLogged("scheduled")
internal val sequenceThreadFactory: ThreadFactory = NamedThreadFactory("sequence")
