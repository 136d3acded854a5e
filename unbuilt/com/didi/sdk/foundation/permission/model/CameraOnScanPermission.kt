/*
 * Describes the camera permission with request code 2 and scene 3. It is not compulsive, is
 * checked when a page starts, and names CameraPermission as the class that checks it.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class CameraOnScanPermission internal constructor() : PermissionServiceProvider.Permission {

    override fun getRequestCode(): Int  = 2

    override fun getString(): String = Manifest.permission.CAMERA

    override fun getDesc(): String = "相机"

    override fun getScene(): Int = 3

    override fun isCompulsive(): Boolean = false

    override fun checkOnPageStarted(): Boolean = true

    override fun getCheckerClz(): Class<CameraPermission> = CameraPermission::class.java
}
