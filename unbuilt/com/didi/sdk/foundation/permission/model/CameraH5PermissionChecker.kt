/*
 * Supplies constant answers for the camera permission with request code 0, naming CameraPermission
 * as the checker class and Manifest.permission.CAMERA as the permission string.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class CameraH5PermissionChecker : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 3
    }

    override fun getDesc(): String {
        return "相机"
    }

    override fun getRequestCode(): Int {
        return 0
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

    /**
     * Unlike the face-verify, location and record-audio checkers, this one returns true.
     */
    override fun checkOnPageStarted(): Boolean {
        return true
    }
}
