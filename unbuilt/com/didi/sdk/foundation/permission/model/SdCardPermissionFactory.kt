/*
 * Function object that builds a new SdCardPermission on every invocation.
 */
package com.didi.sdk.foundation.permission.model

internal object SdCardPermissionFactory : () -> SdCardPermission {
    override fun invoke(): SdCardPermission {
        return SdCardPermission()
    }
}
