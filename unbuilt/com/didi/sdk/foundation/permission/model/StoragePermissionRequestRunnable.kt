/*
 * Packs a StoragePermission together with the activity, permission and callback it needs, so that
 * its handlePermissionDenied can run later through the Runnable interface.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class StoragePermissionRequestRunnable(
    val storagePermission: StoragePermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.PermissionRequestCallback,
) : Runnable {

    override fun run() {
        storagePermission.handlePermissionDenied(activity, permission, callback)
    }
}
