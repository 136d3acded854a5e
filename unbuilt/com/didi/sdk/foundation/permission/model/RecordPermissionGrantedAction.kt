/*
 * Function object run when a record permission is granted. It notifies the optional callback first
 * and then clears the permission's stored state, which is the reverse of the order used in the
 * denied action.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class RecordPermissionGrantedAction(private val recordPermission: RecordPermission, private val callback: PermissionServiceProvider.Callback?, private val permission: PermissionServiceProvider.Permission) : () -> Unit {
    override fun invoke() {
        callback?.onPermissionGranted(permission)
        recordPermission.clearPermissionState(permission)
    }
}
