/*
 * When run, it asks LocationService to request location for the activity. It hands over a
 * PermissionRetryRunnable built from itself, so the retry can read the requester, activity,
 * request code and permission stored here.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.business.api.PermissionServiceProvider.Permission

internal class LocationRequestRunnable (val requester: PermissionRequester,
                                        val activity: FragmentActivity,
                                        val requestCode: Int,
                                        val permission: Permission
): Runnable {

    override fun run() {
        LocationService.getInstance().request(activity, PermissionRetryRunnable(this))
    }

}
