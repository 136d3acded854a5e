package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.PermissionServiceProvider

class SdCardPermissionChecker internal constructor() : PermissionServiceProvider.Permission {
    public override fun getScene(): Int {
        return 5
    }

    public override fun getString(): String {
        return "android.permission.WRITE_EXTERNAL_STORAGE"
    }

    public override fun getDesc(): String {
        return "\u5B58\u50A8"
    }

    /**
     * Checked when a page starts and not compulsive, the reverse of RecordPermission2. Request
     * code 1 matches it.
     */
    public override fun checkOnPageStarted(): Boolean {
        return true
    }

    public override fun getRequestCode(): Int {
        return 1
    }

    public override fun isCompulsive(): Boolean {
        return false
    }

    public override fun getCheckerClz(): Class<SdCardPermission> {
        return SdCardPermission::class.java
    }
}
