/*
 * Defers a denial callback into a Runnable; run() reports the permission as denied to the
 * callback, and does nothing when the callback is null.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

internal class PermissionCallbackRunnable(
    val callback: PermissionServiceProvider.PermissionRequestCallback?,
    val permission: PermissionServiceProvider.Permission,
) : Runnable {

    override fun run() {
        callback?.onPermissionDenied(permission)
    }
}
