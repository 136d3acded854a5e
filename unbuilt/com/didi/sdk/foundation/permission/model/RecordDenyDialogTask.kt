/*
 * Runnable that logs, reports code 12 with value "4", passes RecordPermission's helper to
 * ToolsUtils.set and then hands off to handlePermissionDenied.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.tools.utils.ToolsUtils

internal class RecordDenyDialogTask(
    val recordPermission: RecordPermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.Callback?
) : Runnable {
    override fun run() {
        LogService.getInstance().info("AudioRecordHelper -- > DenyFullRecordDlg --> set()")
        // The report and helper step come before the denial handling, so they take effect even if
        // handlePermissionDenied throws.
        RecordPermission.report(12, "4")
        ToolsUtils.set(RecordPermission.getHelper(recordPermission))
        recordPermission.handlePermissionDenied(activity, permission, callback)
    }
}
