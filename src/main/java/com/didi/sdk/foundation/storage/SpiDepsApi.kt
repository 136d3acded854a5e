/*
 * Static helpers that hand SDK code the Application from ContextProviderService and pass warning
 * or debug messages to LogService.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService

/*
    1, SDK内部打印日志
    2, 获取Application
 */
class SpiDepsApi {

    companion object {

        @JvmStatic
        fun getApp(): Application = ContextProviderService.getInstance().app

        /**
         * Java callers can pass one or two arguments, because throwable defaults to null.
         */
        @JvmStatic
        @JvmOverloads
        fun logWarning(msg: String?, throwable: Throwable? = null) {
            LogService.getInstance().warn(msg, throwable)
        }

        @JvmStatic
        @JvmOverloads
        fun logDebug(msg: String?, throwable: Throwable? = null) {
            LogService.getInstance().debug(msg, throwable)
        }
    }
}
