package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

/**
 * Compulsive and not checked when a page starts. SdCardPermissionChecker has the opposite settings
 * but the same request code 1.
 */
class RecordPermission2 internal constructor() : PermissionServiceProvider.Permission {
    public override fun getScene(): Int {
        return 4
    }

    public override fun getString(): String {
        return "android.permission.RECORD_AUDIO"
    }

    public override fun getDesc(): String {
        return "\u9EA6\u514B\u98CE"
    }

    public override fun checkOnPageStarted(): Boolean {
        return false
    }

    public override fun getRequestCode(): Int {
        return 1
    }

    public override fun isCompulsive(): Boolean {
        return true
    }

    public override fun getCheckerClz(): Class<RecordPermission> {
        return RecordPermission::class.java
    }
}
