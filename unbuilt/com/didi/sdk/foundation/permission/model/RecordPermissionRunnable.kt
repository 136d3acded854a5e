/*
 * Singleton Runnable that, on each run, calls report on RecordPermission.permissionHandler3 with
 * fixed arguments.
 */
package com.didi.sdk.foundation.permission.model

internal object RecordPermissionRunnable : Runnable {
    override fun run() {
        RecordPermission.permissionHandler3.report(6, "3")
    }
}
