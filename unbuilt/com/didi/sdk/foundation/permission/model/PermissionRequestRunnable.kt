package com.didi.sdk.foundation.permission.model

// Runs a deferred location permission request with the captured request data.
internal class PermissionRequestRunnable(private val request: PermissionRequest) : Runnable {

    /**
     * The request's fields are read when run() executes, not when the runnable is built.
     */
    override fun run() {
        LocationPermission.requestPermission(
            request.owner,
            request.activity,
            request.requestCode,
            request.permission
        )
    }
}
