/*
 * Lazily builds a single-thread executor, so tasks submitted to sequence run one at a time in
 * order.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal val sequence: ExecutorService by lazy(SequenceExecutorProvider)
private object SequenceExecutorProvider : () -> ExecutorService {

    override fun invoke(): ExecutorService =
            Executors.newSingleThreadExecutor(sequenceThreadFactory)

}
