/*
 * Takes the result of a location switch check and hands it back to LocationPermission. The off, on
 * and network-only states go to LocationPermission.handleSwitchState, along with the stored
 * permission holder, activity and callback. The GPS-only state is treated as granted at once.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider

class LocationSwitchCallback internal constructor(
    private val locationPermission: LocationPermission,
    private val callback: PermissionServiceProvider.Callback?,
    private val activity: FragmentActivity
) :
    LocationPermission.SwitchStateCheckCallback {
    // The last argument selects which switch state is handled.
    public override fun onSwitchOff(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handleSwitchState(locationPermission, activity, callback, permission, 0)
    }

    public override fun onSwitchOn(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handleSwitchState(locationPermission, activity, callback, permission, 1)
    }

    public override fun onNetworkOnly(permission: PermissionServiceProvider.Permission) {
        LocationPermission.handleSwitchState(locationPermission, activity, callback, permission, 2)
    }

    public override fun onGpsOnly(permission: PermissionServiceProvider.Permission) {
        // The optional callback hears about the grant before handleGranted records it on the
        // permission holder; a null callback skips only this first step.
        callback?.onPermissionGranted(permission)
        LocationPermission.handleGranted(locationPermission, permission)
    }
}
