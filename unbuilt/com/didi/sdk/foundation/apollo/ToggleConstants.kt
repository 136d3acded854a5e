/*
 * Supplies the Apollo toggle SDK with a request handler that adds driver, device and app fields to
 * each request's parameters. Each handler fills a cached map of model, car level, registered city
 * and app id when it is built. It then registers itself for login-state changes. On each change it
 * rebuilds that map and calls Apollo.seventysixsvwiobr(). handleRequestParams copies the current
 * map into every outgoing request, so the map is shared between that path and the listener
 * callback.
 */
package com.didi.sdk.foundation.apollo

import com.didi.sdk.business.api.AppInfoService
import com.didi.sdk.business.api.DeviceInfoService
import com.didi.sdk.business.api.DriverInfoService
import com.didi.sdk.business.api.DriverInfoServiceProvider
import com.didichuxing.apollo.sdk.Apollo
import com.didichuxing.apollo.sdk.net.RequestHandler
import com.didichuxing.apollo.sdk.net.RequestParams

class ToggleConstants {

    companion object {

        const val HOST = "https://toggle.example/"

        /**
         * 获取特定实现的apollo请求任务实例.
         */
        @JvmStatic
        fun getReqHandler(): RequestHandler {
            // Every call builds a new handler, and each one registers its own login-state
            // listener.
            return HhApolloReqHandler()   //特定的实现apollo请求业务
        }
    }

    /**
     * 请求参数控制
     *
     */
    private class HhApolloReqHandler : RequestHandler(), DriverInfoServiceProvider.LoginStateChangedListener {

        /**
         * 需要加在 param 里面的字段.
         */
        private val bizCommonParams: MutableMap<String, Any?> = LinkedHashMap()

        init {
            // Filled before registering, so requests carry values even if the login state never
            // changes.
            refreshParams()
            DriverInfoService.getInstance().addLoginStateChangedListener(this)
        }

        /**
         * 处理 param 参数, 加入公共字段.
         */
        override fun handleRequestParams(requestParams: RequestParams) {
            // Copies all cached fields into the map returned by seventysixsvwiobr() on every
            // request.
            requestParams.seventysixsvwiobr().putAll(bizCommonParams)
        }

        override fun onLoginStateChanged(loggedIn: Boolean) {
            // Refreshed first, so the cached fields match the new login state before
            // Apollo.seventysixsvwiobr() runs.
            refreshParams()
            Apollo.seventysixsvwiobr()
        }

        private fun refreshParams() {
            bizCommonParams.clear()
            bizCommonParams.put("model", DeviceInfoService.getInstance().model)
            // A null car level or city becomes an empty string, so the key is still sent. Model
            // and app id are put exactly as returned.
            bizCommonParams.put("car_level", DriverInfoService.getInstance().carLevel ?: "")
            bizCommonParams.put("registered_city", DriverInfoService.getInstance().registeredCity ?: "")
            bizCommonParams.put("app_id", AppInfoService.getInstance().appId)
        }

    }

}
