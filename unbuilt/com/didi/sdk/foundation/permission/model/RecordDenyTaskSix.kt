/*
 * Runnable that sends report 6 with "4", then passes the activity, permission and possibly null
 * callback to RecordPermission.handlePermissionDenied.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class RecordDenyTaskSix(
    val recordPermission: RecordPermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.Callback?
) : Runnable {
    override fun run() {
        // Same as RecordDenyTaskSeven except the first report argument is 6 instead of 7.
        RecordPermission.report(6, "4")
        // Runs after the report, so the report is sent even if this call throws.
        recordPermission.handlePermissionDenied(activity, permission, callback)
    }
}
