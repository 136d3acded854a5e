/*
 * Describes the location permission with request code 1 and scene 2. It is compulsive, is not
 * checked on page start, and names LocationPermission as its checker class.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import android.os.Build
import com.didi.sdk.business.api.PermissionServiceProvider

class LocationOnStartPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getRequestCode(): Int  = 1
    
    /**
     * On Android 10 (API level Q) and later the background location permission is named; on older
     * versions it is the fine location one.
     */
    override fun getString(): String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) Manifest.permission.ACCESS_BACKGROUND_LOCATION else Manifest.permission.ACCESS_FINE_LOCATION
    
    override fun getDesc(): String = "定位"

    override fun getScene(): Int = 2

    override fun isCompulsive(): Boolean = true

    override fun checkOnPageStarted(): Boolean = false

    override fun getCheckerClz(): Class<LocationPermission> = LocationPermission::class.java
}
