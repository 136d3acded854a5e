package com.didi.sdk.foundation.push.log

import android.util.Log

/**
 * The push module's log.
 */
object PushLogger {

    fun i(tag: String, msg: String) {
        Log.i(tag, msg)
    }

    fun w(tag: String, msg: String) {
        Log.w(tag, msg)
    }
}
