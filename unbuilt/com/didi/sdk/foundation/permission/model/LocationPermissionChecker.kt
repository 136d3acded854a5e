/*
 * Answers the Permission interface for location with constants: LocationPermission as checker
 * class, scene 1, request code 0, not compulsive, not checked on page start.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class LocationPermissionChecker : PermissionServiceProvider.Permission {
    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun getString(): String {
        // Only fine location is named here; coarse location is not part of this checker.
        return Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun getRequestCode(): Int {
        return 0
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getScene(): Int {
        return 1
    }
}
