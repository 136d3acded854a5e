/*
 * Runnable that reports code 7 with value "4" and then runs
 * RecordPermission.handlePermissionDenied. Unlike RecordDenyDialogTask, it neither logs nor calls
 * ToolsUtils.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class RecordDenyTaskSeven(
    val recordPermission: RecordPermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.Callback?
) : Runnable {
    override fun run() {
        RecordPermission.report(7, "4")
        recordPermission.handlePermissionDenied(activity, permission, callback)
    }
}
