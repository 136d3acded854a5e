/*
 * Describes the microphone permission that is checked when a page starts. It uses RECORD_AUDIO, is
 * checked by RecordPermission, has request code 4 and scene 2, and is compulsive. Every getter
 * returns a constant, so all instances behave the same.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

internal class RecordPermissionOnStart : Permission {
    override fun getDesc(): String {
        return "麦克风"
    }

    override fun getString(): String {
        return Manifest.permission.RECORD_AUDIO
    }

    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }

    override fun getRequestCode(): Int {
        return 4
    }

    override fun getScene(): Int {
        return 2
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    override fun checkOnPageStarted(): Boolean {
        return true
    }
}
