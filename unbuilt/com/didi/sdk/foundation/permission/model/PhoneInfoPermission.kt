/*
 * Handles the phone-info permission as a lazily created singleton built on AbsPermission. A grant
 * closes the permission dialog and reports success to the caller's callback. A denial first
 * reports failure, then shows a dialog. In that dialog, "go open" runs GrantPermissionRunnable
 * with the same activity, permission and callback, and "not open" has no action. While a request
 * is shown, a fixed description explains the permission's use.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.business.api.PermissionServiceProvider.Permission
import com.didi.sdk.business.api.PermissionServiceProvider.RequestCallback
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R

class PhoneInfoPermission : AbsPermission(), PermissionServiceProvider.PhoneInfoPermission {

    companion object {

        const val H5_TAKE = 0
        /**
         * The instance is created on the first get() call. Kotlin's default lazy is synchronized,
         * so all callers share one instance.
         */
        private val instance: PhoneInfoPermission by lazy { PhoneInfoPermission() }

        @JvmStatic
        fun get(): PhoneInfoPermission = instance
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        dismissPermissionDialog(activity)
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: RequestCallback?,
        permission: Permission
    ) {
        // The callback hears about the denial before the dialog appears, so it never waits for the
        // user's choice there.
        callback?.onPermissionDenied(permission)

        val title: String?
        val desc: String?
        when (permission.getScene()) {
            H5_TAKE -> {
                title = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
                desc = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
            }

            else -> {
                title = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_title)
                desc = PermissionStrings.getString(R.string.driver_sdk_permission_description_background_denied_state_phone_default)
            }
        }

        showPermissionDialog(
            activity,
            title,
            desc,
            PermissionStrings.getString(R.string.not_open),
            null,
            PermissionStrings.getString(R.string.go_open),
            GrantPermissionRunnable(this, activity, permission, callback),
            null
        )
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: Permission
    ) {
        showPermissionRequestDesc(
            activity, "设备权限使用说明", "用于检测您的设备是否被盗，保障人车一致和账号安全"
        )
    }

    override fun getOnH5Take(): Permission {
        // A new H5TakePermission object is returned on every call.
        return H5TakePermission()
    }
}
