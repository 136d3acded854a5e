/*
 * Wraps a deferred call to CameraPermission.handlePermissionDenied as a Runnable, holding the
 * activity, permission and callback until run() passes them through unchanged.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

internal class CameraPermissionRequestRunnable(
    val cameraPermission: CameraPermission,
    val activity: FragmentActivity,
    val permission: PermissionServiceProvider.Permission,
    val callback: PermissionServiceProvider.PermissionRequestCallback,
) : Runnable {

    override fun run() {
        cameraPermission.handlePermissionDenied(activity, permission, callback)
    }
}
