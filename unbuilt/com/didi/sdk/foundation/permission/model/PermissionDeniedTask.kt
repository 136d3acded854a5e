/*
 * Runnable that, when run, tells the optional callback that the permission was denied; with a null
 * callback it does nothing.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionDeniedTask(
    private val callback: PermissionServiceProvider.Callback?,
    private val permission: PermissionServiceProvider.Permission
) : Runnable {
    override fun run() {
        if (callback != null) callback.onPermissionDenied(permission)
    }
}
