/*
 * Runs when the full-record denial dialog is cancelled. It logs the cancel, reports statistics
 * event 12 with value "3", and then passes the record permission's context to
 * ActivityUtils.onCancel.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LogService
import com.didi.sdk.tools.utils.ActivityUtils

internal class DenyFullRecordCancel(
    val recordPermission: RecordPermission
    ) :
    Runnable {
    override fun run() {
        LogService.getInstance().log("AudioRecordHelper -- > DenyFullRecordDlg --> cancel()")
        RecordPermission.statistics.report(
            12,
            "3"
        )
        ActivityUtils.onCancel(RecordPermission.getContext(recordPermission))
    }
}
