package com.didi.sdk.tools.utils.thread

import com.didi.sdk.tools.utils.mainThread

object ThreadUtils {

    /** Posts [block] to the main thread. */
    @JvmStatic
    fun runOnMainThread(block: Runnable) {
        mainThread.post(block)
    }
}
