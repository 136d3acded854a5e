/*
 * Wraps a call to SdCardPermission.handlePermissionDenied as a Runnable, holding the activity,
 * permission and non-null callback so run() can forward them unchanged later.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class SdCardPermissionRequestRunnable(
    val sdCardPermission: SdCardPermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.PermissionRequestCallback,
) : Runnable {

    override fun run() {
        sdCardPermission.handlePermissionDenied(activity, permission, callback)
    }
}
