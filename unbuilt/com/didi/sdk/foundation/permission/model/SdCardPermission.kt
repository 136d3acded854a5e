/*
 * Handles a permission on top of AbsPermission and reports each result to an optional
 * RequestCallback. A grant is forwarded straight to the callback. A denial first notifies the
 * callback, then shows a dialog whose positive button runs PermissionDeniedRunnable. The
 * request-description step shows no description UI and goes straight to the granted path with the
 * config defaults. The class also supplies the permission models for H5 photo taking and QR
 * scanning.
 */
package com.didi.sdk.foundation.permission.model

import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.api.PermissionServiceProvider
import com.didi.sdk.foundation.permission.PermissionStrings
import com.didi.sdk.foundation.permission.R
import com.didi.sdk.foundation.permission.config.PermissionConfig

class SdCardPermission : AbsPermission(), PermissionServiceProvider.SdCardPermission {

    companion object {
        const val SCENE_SAVE_IMAGE = 0

        const val SCENE_SCAN_QR_CODE = 1

        /**
         * Kotlin's lazy is synchronized by default, so concurrent first calls to get() create one
         * shared instance. The public constructor still allows other instances.
         */
        private val instance: SdCardPermission by lazy {
            SdCardPermission()
        }

        @JvmStatic
        fun get(): SdCardPermission = instance
    }

    override fun performShowPermissionRequestDesc(
        activity: FragmentActivity,
        permission: PermissionServiceProvider.Permission
    ) {
        handlePermissionGranted(activity, PermissionConfig.defaultCallback(), PermissionConfig.defaultPermission())
    }

    override fun handlePermissionGranted(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        callback?.onPermissionGranted(permission)
    }

    override fun handlePermissionDenied(
        activity: FragmentActivity,
        callback: PermissionServiceProvider.RequestCallback?,
        permission: PermissionServiceProvider.Permission
    ) {
        // A null callback skips notification, but the dialog is still shown.
        callback?.onPermissionDenied(permission)
        // Ask the user to enable the permission; the remaining dialog options keep their defaults.
        showPermissionDialog(
            activity,
            PermissionConfig.locationPermission(),
            PermissionConfig.cameraPermission(),
            PermissionStrings.getString(R.string.not_open),
            positiveText = PermissionStrings.getString(R.string.go_open),
            positiveRunnable = PermissionDeniedRunnable(this, activity, permission, callback)
        )
    }

    /**
     * Each call builds a new permission object instead of reusing one.
     */
    override fun getOnH5TakePic(): PermissionServiceProvider.Permission {
        return H5TakePicPermission()
    }

    override fun getOnScanQrCode(): PermissionServiceProvider.Permission {
        return ScanQrCodePermission()
    }
}
