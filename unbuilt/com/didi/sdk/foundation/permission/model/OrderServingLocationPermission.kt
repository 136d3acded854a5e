/*
 * Describes a compulsory location permission that is checked when a page starts by the
 * LocationPermission checker. The Android permission string it reports depends on the device's API
 * level.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider

class OrderServingLocationPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getString(): String {
        // Android 10 is API 29 (Q). For example, SDK 30 yields ACCESS_BACKGROUND_LOCATION and SDK
        // 28 yields ACCESS_FINE_LOCATION.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Manifest.permission.ACCESS_BACKGROUND_LOCATION
        } else Manifest.permission.ACCESS_FINE_LOCATION
    }

    override fun getCheckerClz(): Class<LocationPermission> {
        return LocationPermission::class.java
    }

    override fun checkOnPageStarted(): Boolean {
        return true
    }

    override fun getRequestCode(): Int {
        return 3
    }

    override fun getDesc(): String {
        return "定位"
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    override fun getScene(): Int {
        return 2
    }
}
