/*
 * Function object that builds a new CameraPermission on every invocation.
 */
package com.didi.sdk.foundation.permission.model

internal object CameraPermissionFactory: () -> CameraPermission {
    override fun invoke(): CameraPermission {
        return CameraPermission()
    }
}
