/*
 * Defers denial handling until run. It then forwards the stored activity, permission and optional
 * callback to the requester's handlePermissionDenied. Note that this call takes them in the order
 * activity, permission, callback, which differs from the constructor's order.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback

internal class PermissionDeniedRunnable (private val requester: PermissionRequester,
                                         private val activity: FragmentActivity,
                                         private val permission: Permission,
                                         private val callback: RequestCallback?
): Runnable {
    override fun run() {
        requester.handlePermissionDenied(activity, permission, callback)
    }
}
