/*
 * Function object run when a record permission is denied. It clears the state stored for the
 * permission, notifies the optional callback, and then asks RecordPermission for a fragment chosen
 * by the permission's request code. Codes 0 to 2 each send a stat report under their own event
 * number, carrying "2" when a fragment came back and "0" when none did. Any fragment returned is
 * kept in RecordPermission's fragmentMap under the request code through a weak reference, so the
 * map does not keep the fragment alive.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.seventysixkpktb
import com.didi.sdk.business.api.OnlineStateService
import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.RecordService
import com.didi.sdk.business.api.RecordServiceProvider
import com.didi.sdk.business.api.TrackService
import com.didi.sdk.tools.utils.ThreadUtils
import java.lang.ref.WeakReference

internal class RecordPermissionDeniedAction(
    private val recordPermission: RecordPermission, private val permission: PermissionServiceProvider.Permission,
    private val callback: PermissionServiceProvider.Callback?, private val activity: FragmentActivity
) : () -> Unit {
    override fun invoke() {
        // The stored state is cleared before the callback runs, so the callback already sees the
        // cleared state.
        recordPermission.clearPermissionState(permission)
        callback?.onPermissionDenied(permission)
        var fragment: seventysixkpktb? = null
        // the shown fragment, if any, is reported as "2", otherwise as "0"
        when (permission.requestCode) {
            0 -> {
                fragment = recordPermission.handleOrderCard(activity, callback, permission)
                if (fragment != null) {
                    RecordPermission.statReporter.report(6, "2")
                    TrackService.getInstance().trackEvent(
                        "kf_home_orderInErrCard_sw", mapOf("page" to "home")
                    )
                } else {
                    RecordPermission.statReporter.report(6, "0")
                }
            }
            1 -> {
                fragment = recordPermission.handleOnlineState(activity, callback, permission)
                // The online state is set from the record state whether or not a fragment was
                // returned.
                OnlineStateService.getInstance().state =
                    OnlineStateServiceProvider.getRecordState()
                if (fragment != null) {
                    RecordPermission.statReporter.report(7, "2")
                } else {
                    RecordPermission.statReporter.report(7, "0")
                }
            }
            2 -> {
                fragment = recordPermission.handleRecordAudio(activity, callback, permission)
                if (fragment != null) {
                    RecordPermission.statReporter.report(12, "2")
                    val recordService = RecordService.getInstance()
                    val config: RecordServiceProvider.AudioRecordConfig? = recordService.config
                    if (config != null) {
                        // The duration derived from the current audio config is stored under the
                        // record key. If there is no config, nothing is stored.
                        val duration: Long = RecordConfigHelper.getDurationMs(config)
                        ThreadUtils.put(recordPermission.recordKey(), duration)
                    }
                } else {
                    RecordPermission.statReporter.report(12, "0")
                }
            }
            // Code 3 may show a fragment but sends no stat report. Any other code shows nothing
            // and stores nothing.
            3 -> {
                fragment = recordPermission.handleOther(activity, callback, permission)
            }
        }
        if (fragment != null) {
            // A new fragment for the same request code replaces the earlier entry.
            recordPermission.fragmentMap[permission.requestCode] = WeakReference(fragment)
        }
    }
}
