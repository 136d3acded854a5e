/*
 * Describes the write-external-storage permission through fixed answers: scene 5, request code 1,
 * not compulsive, and SdCardPermission as the checker class. No method reads state, so every call
 * returns the same value.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class SdCardPermissionChecker internal constructor() : PermissionServiceProvider.Permission {
    override fun getScene(): Int {
        return 5
    }

    override fun getString(): String {
        // Taken from the platform constant, so it matches the name Android's permission APIs
        // expect.
        return Manifest.permission.WRITE_EXTERNAL_STORAGE
    }

    override fun getDesc(): String {
        return "\u5B58\u50A8"
    }

    /**
     * Checked when a page starts and not compulsive, the reverse of OnlineRecordPermission. Request
     * code 1 matches it.
     */
    override fun checkOnPageStarted(): Boolean {
        return true
    }

    override fun getRequestCode(): Int {
        return 1
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getCheckerClz(): Class<SdCardPermission> {
        return SdCardPermission::class.java
    }
}
