/*
 * Holds tracking constants: a virtual package name, the MAS and OMEGA upload hosts, and the field
 * key that virtual packaging overwrites. It also offers a lookup for a push client id.
 */
package com.didi.sdk.foundation.omega

import android.content.Context

class TrackConstants {

    companion object {
        @JvmStatic
        fun getGetTuiCid(context: Context): String? {
            // The context is ignored and null is returned, so callers must handle a missing id.
            return null
        }

        // 自定义虚包名
        const val VIRTUAL_PACKAGE_NAME: String = "com.example.driver.fictitious"
        // MAS域名
        const val MAS_HOST: String = "omgup.vendor.example"
        //虚拼会覆盖的字段
        const val KEY_REAL_APP_PACKAGE_NAME: String = "s_app_name"

        // OMEGA域名
        const val OMEGA_HOST: String = "omgup.platform.example"
    }
}
