/*
 * Runnable that stores its arguments so that RecordPermission.handlePermissionDenied runs with
 * them only when whoever holds this task calls run().
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionRequestTask(
    val recordPermission: RecordPermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.Callback?
) : Runnable {
    override fun run() {
        recordPermission.handlePermissionDenied(activity, permission, callback)
    }
}
