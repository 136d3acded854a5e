/*
 * Function object that builds a new LocationPermission on every invocation.
 */
package com.didi.sdk.foundation.permission.model

internal object LocationPermissionFactory : () -> LocationPermission {
    override fun invoke(): LocationPermission {
        return LocationPermission()
    }
}
