/*
 * Lets JavaScript check and request Android runtime permissions by a type string, and check
 * whether app notifications are enabled. Each type maps to an array of manifest permissions in the
 * companion table. requestAuth may show the system dialog on the current activity, then resolves
 * at once with getAuthStatusSync's result, before the user answers. Results have the shape {data:
 * {status}}, where 2 means refused and 3 means granted.
 */
package com.didi.sdk.foundation.drn.core.module.kf

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.didi.beatles.im.access.notify.NotificationUtils
import com.didi.drn.codegen.kfdrnturbosspec.NativeTurboPermissionSpec
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.seventysixgxetdd
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.WritableMap
import com.facebook.react.bridge.WritableNativeMap

/**
 *此类用于权限管理
 */
class KFTurboPermissionModule(reactContext: ReactApplicationContext?) :
    NativeTurboPermissionSpec(reactContext) {
    init {
        LogService.getInstance().debug("KFTurboPermissionModule init")
    }

    companion object {
        private val locationPermissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        private val cameraPermissions = arrayOf(Manifest.permission.CAMERA)
        private val recordAudioPermissions = arrayOf(Manifest.permission.RECORD_AUDIO)
        /**
         * Keys are the type strings sent from JavaScript, and an unknown or missing type looks up
         * null.
         */
        val typePermissionMap: Map<String?, Array<String>?> = mapOf(
            "audio" to recordAudioPermissions,
            "location" to locationPermissions,
            "camera" to cameraPermissions
        )
        private const val REFUSE_PERMISSSION = 2
        private const val ARGEE_PERMISSSION = 3
        private const val REQUEST_AUTH_CODE = 0x4b46
    }

    /**
     * 权限授权申请
     *
     * @param readableMap {"type":"audio"}
     */
    override fun requestAuth(readableMap: ReadableMap, promise: Promise) {
        LogService.getInstance().debug("KFTurboPermissionModule requestAuth()")
        val permissions = typePermissionMap[readableMap.getString("type")]
        val activity = ContextProviderService.getInstance().currentActivity
        // granted is true only when every permission of the type is held. For an unknown type,
        // permissions is null and the elvis makes granted true, so no request is made.
        val granted = permissions?.all {
            ContextCompat.checkSelfPermission(seventysixgxetdd.getInstance().getContext(), it) == PackageManager.PERMISSION_GRANTED
        } ?: true
        // No dialog appears without a current activity. permissions!! holds here because granted
        // is false only when permissions is non-null.
        if (!granted && activity != null) {
            ActivityCompat.requestPermissions(activity, permissions!!, REQUEST_AUTH_CODE)
        }
        // The status is read immediately, so right after a dialog it still reports 2. A later call
        // reflects the user's answer.
        promise.resolve(getAuthStatusSync(readableMap))
    }

    /**
     * 授权检查
     *
     * @param readableMap {"type":"audio"}
     */
    override fun getAuthStatusSync(readableMap: ReadableMap): WritableMap {
        LogService.getInstance().debug("KFTurboPermissionModule getAuthStatusSync() $readableMap")
        val writableMap: WritableMap = WritableNativeMap()
        // Status starts at refused (2), so an unknown type, a missing key or a logged exception
        // all return 2.
        val data = WritableNativeMap().apply {
            putInt("status", REFUSE_PERMISSSION)
        }
        try {
            val type = readableMap.getString("type")
            if (null != typePermissionMap[type]) {
                // Only the first permission in the array is checked: for location that is
                // ACCESS_COARSE_LOCATION. requestAuth checks every entry.
                if (ContextCompat.checkSelfPermission(
                        seventysixgxetdd.getInstance().getContext(),
                        typePermissionMap[type]!![0]
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    data.putInt("status", ARGEE_PERMISSSION)
                }
            }
        } catch (e: Exception) {
            LogService.getInstance().error("KFTurboPermissionModule getAuthStatusSync() $e")
        }
        writableMap.putMap("data", data)
        return writableMap
    }

    /**
     * 获取通知栏权限是否打开，Promise返回结果
     */
    override fun getNotificationAuthStatusAsync(promise: Promise) {
        LogService.getInstance().debug("KFTurboPermissionModule getNotificationAuthStatusAsync()")
        val writableMap: WritableMap = WritableNativeMap()
        val data = WritableNativeMap().apply {
            putInt("status", REFUSE_PERMISSSION)
        }
        // The result uses the same 2/3 codes and map shape as getAuthStatusSync but is delivered
        // through the promise.
        val enableNotification = NotificationUtils.isAppNotificationEnabled(
            seventysixgxetdd.getInstance().getContext()
        )
        if (enableNotification) {
            data.putInt("status", ARGEE_PERMISSSION)
        }
        writableMap.putMap("data", data)
        promise.resolve(writableMap)
    }
}
