/*
 * Stateless singleton Runnable whose only action is reporting code 12 with value "5".
 */
package com.didi.sdk.foundation.permission.model

internal object RecordReportTask : Runnable {
    override fun run() {
        RecordPermission.report(12, "5")
    }
}
