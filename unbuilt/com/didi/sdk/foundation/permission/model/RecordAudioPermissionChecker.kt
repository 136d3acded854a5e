/*
 * Answers the Permission interface for the microphone with constants, naming
 * Manifest.permission.RECORD_AUDIO and RecordPermission as its checker class, scene 4 and request
 * code 0.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class RecordAudioPermissionChecker : PermissionServiceProvider.Permission {

    override fun getScene(): Int {
        return 4
    }

    override fun getDesc(): String {
        return "麦克风"
    }

    override fun getRequestCode(): Int {
        return 0
    }

    override fun getString(): String {
        return Manifest.permission.RECORD_AUDIO
    }

    /**
     * Unlike the camera and location checkers, this one marks its permission as compulsive.
     */
    override fun isCompulsive(): Boolean {
        return true
    }

    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }
}
