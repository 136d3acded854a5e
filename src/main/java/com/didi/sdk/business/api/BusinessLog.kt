/*
 * Gives Kotlin, and Java through @JvmStatic, one static call that reaches the shared LogService.
 */
package com.didi.sdk.business.api

/**
 * The business log, kept by [LogService].
 */
object BusinessLog {
    @JvmStatic
    fun logger(): LogService = LogService.getInstance()
}
