/*
 * Describes the RECORD_AUDIO permission to the permission service through
 * PermissionServiceProvider.Permission: scene 4, request code 1, and RecordPermission as its
 * checker class. Every getter returns a constant, so every instance gives the same answers.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * Compulsive and not checked when a page starts. SdCardPermissionChecker has the opposite settings
 * but the same request code 1.
 */
class OnlineRecordPermission internal constructor() : PermissionServiceProvider.Permission {
    override fun getScene(): Int {
        return 4
    }

    override fun getString(): String {
        return Manifest.permission.RECORD_AUDIO
    }

    override fun getDesc(): String {
        return "\u9EA6\u514B\u98CE"
    }

    override fun checkOnPageStarted(): Boolean {
        return false
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun isCompulsive(): Boolean {
        return true
    }

    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }
}
