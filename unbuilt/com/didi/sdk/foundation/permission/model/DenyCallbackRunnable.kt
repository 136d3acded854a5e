/*
 * Wraps a denial report in a Runnable so it can run later. If the callback is null, running it
 * does nothing.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class DenyCallbackRunnable(
    private val callback: RequestCallback?,
    private val permission: Permission
) : Runnable{
    override fun run() {
        callback?.onPermissionDenied(permission)
    }
}
