/*
 * Describes the RECORD_AUDIO permission as a non-compulsory permission that is checked when a page
 * starts. The actual check is delegated to RecordPermission; this class only supplies fixed
 * values.
 */
package com.didi.sdk.foundation.permission.model

import android.Manifest
import com.didi.sdk.business.api.PermissionServiceProvider

class JsCallRecordPermission internal constructor() : PermissionServiceProvider.Permission {

    /**
     * The checker class is returned as a Class object rather than an instance.
     */
    override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }

    override fun checkOnPageStarted(): Boolean {
        return true
    }

    override fun getRequestCode(): Int {
        return 3
    }

    override fun getDesc(): String {
        return "麦克风"
    }

    override fun isCompulsive(): Boolean {
        return false
    }

    override fun getString(): String {
        return Manifest.permission.RECORD_AUDIO
    }

    override fun getScene(): Int {
        return 4
    }
}
