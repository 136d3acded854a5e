/*
 * Function object that builds a new PhoneInfoPermission on every invocation.
 */
package com.didi.sdk.foundation.permission.model

internal object PhoneInfoPermissionFactory : () -> PhoneInfoPermission {
    override fun invoke(): PhoneInfoPermission {
        return PhoneInfoPermission()
    }
}
