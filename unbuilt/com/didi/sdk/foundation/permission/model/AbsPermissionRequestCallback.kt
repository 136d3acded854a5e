/*
 * Adapts a permission request's outcome for an AbsPermission. On a grant or a denial it first
 * dismisses the permission dialog on the given activity. It then passes the activity, the optional
 * caller callback and the permission to the matching AbsPermission handler.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

class AbsPermissionRequestCallback(
    private val absPermission: AbsPermission,
    private val activity: FragmentActivity,
    private val callback: RequestCallback?
) : RequestCallback {

    override fun onPermissionGranted(permission: Permission) {
        absPermission.dismissPermissionDialog(activity)
        absPermission.handlePermissionGranted(activity, callback, permission)
    }

    override fun onPermissionDenied(permission: Permission) {
        absPermission.dismissPermissionDialog(activity)
        absPermission.handlePermissionDenied(activity, callback, permission)
    }
}
