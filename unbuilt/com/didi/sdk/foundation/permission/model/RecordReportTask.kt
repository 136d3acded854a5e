package com.didi.sdk.foundation.permission.model

/**
 * Holds no state, so one shared instance serves every post.
 */
internal object RecordReportTask : Runnable {
    public override fun run() {
        RecordPermission.Companion.report(12, "5")
    }
}
