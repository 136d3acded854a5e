/*
 * Stateless singleton Runnable that only reports statistics event 7 with value "3".
 */
package com.didi.sdk.foundation.permission.model

internal object DenyRecordRunnable : Runnable {
    override fun run() {
        RecordPermission.statistics.report(
            7,
            "3"
        )
    }
}
