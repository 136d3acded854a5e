/*
 * Supplies constant answers for the camera permission, pairing Manifest.permission.CAMERA with the
 * CameraPermission checker class and scene 3.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class CameraFaceVerifyPermissionChecker : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 3
    }

    override fun getDesc(): String {
        return "相机"
    }

    /**
     * This request code and the false page-start flag below are the only values that differ from
     * CameraH5PermissionChecker.
     */
    override fun getRequestCode(): Int {
        return 1
    }

    override fun getString(): String {
        return Manifest.permission.CAMERA
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getCheckerClz(): Class<CameraPermission> {
        return CameraPermission::class.java
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }
}
