/*
 * Function object that builds a new RecordPermission on every invocation.
 */
package com.didi.sdk.foundation.permission.model

internal object RecordPermissionFactory : () -> RecordPermission {
    override fun invoke(): RecordPermission {
        return RecordPermission()
    }
}
