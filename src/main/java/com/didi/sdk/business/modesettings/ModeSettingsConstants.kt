/*
 * Holds the fixed values that the mode settings code shares: request names for reading and writing
 * the listen mode, the listen mode codes, a preference key and response error numbers. The two
 * status bar helpers wrap StatusBarUtils. adjustStatusBarStyle sets a white bar with flag false,
 * and restoreStatusBarStyle sets a transparent bar with flag true.
 */
package com.didi.sdk.business.modesettings

import android.app.Activity
import com.didi.sdk.tools.utils.StatusBarUtils

class ModeSettingsConstants {

    companion object {
        const val SHOULD_CHECK_LOC_PERMISSION_ON_CACHE_REFRESH_FAIL = false //刷新缓存失败时是否检查定位权限
        const val DRIVER_ORDER_SETTINGS_PREFER_DISTANCE = "kfdriver_order_settings_prefer_distance"
        @JvmStatic
        fun getApiUrl() = OmegaTracker.getOmegaUrl()

        @JvmStatic
        fun getGetApiName() = "dGetListenMode/index"

        @JvmStatic
        fun getSetApiName() = "dSetListenMode/index"

        const val LISTEN_MODE_ALL = 3
        const val LISTEN_MODE_INSTANT = 1

        @JvmStatic
        fun adjustStatusBarStyle(activity: Activity) {
            StatusBarUtils.setStatusBarColor(activity , activity.resources.getColor(R.color.color_white),false)

        }
        @JvmStatic
        fun restoreStatusBarStyle(activity: Activity) {
            StatusBarUtils.setStatusBarColor(activity , activity.resources.getColor(android.R.color.transparent) , true)
        }
    }//end of companion object

    /**
     * The error numbers are const vals in a companion object, so Java code reads them as static
     * fields on ErrorNo.
     */
    class ErrorNo {
        companion object {
            const val RESPONSE_MODE_SETTINGS_CONFLICT = 114111
            const val RESPONSE_GRAB_ORDER_NUM_IS_ZERO = 22222
        }
    }//end of ErrorNo

}//end of ModeSettingsConstants
