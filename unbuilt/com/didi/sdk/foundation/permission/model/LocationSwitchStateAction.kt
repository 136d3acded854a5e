/*
 * Function object that reads the location service's switch state on the calling thread and reports
 * the result to a LocationPermission callback on the UI thread.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.tools.utils.ThreadUtils

internal class LocationSwitchStateAction(
    private val callback: LocationPermission.Callback, private val permission: PermissionServiceProvider.Permission
) : () -> Unit {
    override fun invoke() {
        val locationService = LocationService.getInstance()
        val toggleState = locationService.switchState
        // the switch state is read here, the callback is notified on the UI thread
        ThreadUtils.runOnUiThread {
            // The values 0, 1 and 2 map to denied, granted and restricted. Any other value, for
            // example -1, goes to onPermissionUnknown.
            when (toggleState) {
                0 -> callback.onPermissionDenied(permission)
                1 -> callback.onPermissionGranted(permission)
                2 -> callback.onPermissionRestricted(permission)
                else -> callback.onPermissionUnknown(permission)
            }
        }
    }

}
