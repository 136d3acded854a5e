/*
 * Sends ad tracking URLs as one-off GET requests. doSendReq skips a null or empty list and any
 * empty entry, and passes each remaining URL to doSendAdReq. doSendAdReq builds and sends the
 * request inside a task given to ThreadUtils.execute. Only URLs whose host is RESOURCE_HOST get an
 * extra st parameter with the current server time. Every request is sent with retry and cache off,
 * and its result goes to a new AdTrackCallback.
 */
package com.peltelin.driver.splash.api

import android.net.Uri
import android.text.TextUtils
import com.didi.sdk.foundation.net.AdTrackCallback
import com.didi.sdk.foundation.net.NetClient
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.tools.utils.StringUtils
import com.didi.sdk.tools.utils.ThreadUtils
import com.didi.sdk.tools.utils.TimeUtils

/**
 * Adtrack上报sdk
 */
object AdTrackHelper {
    private const val RESOURCE_HOST = "adhost.example"

    /**
     * 根据host判断url为是Adtrack域名
     */
    private fun isAdTrackHost(url: String): Boolean {
        val uri = Uri.parse(url)
        if (uri != null) {
            val host = uri.host
            // Only an exact host match counts, so a subdomain of RESOURCE_HOST or a URL without a
            // host returns false.
            if (!TextUtils.isEmpty(host) && RESOURCE_HOST == host) {
                return true
            }
        }
        return false
    }

    //do send track
    private fun doSendAdReq(reqUrl: String) {
        ThreadUtils.execute {
            val builder = NetRequest.NetRequestBuilder()
            //Add st param if ad track
            if (isAdTrackHost(reqUrl)) {
                // A URL on adhost.example gets st set to the server's current time, while a URL on
                // any other host is sent unchanged.
                builder.addParam("st", TimeUtils.serverTime.now())
            }
            val request: NetRequest = builder.url(reqUrl)
                .method(NetRequestType.GET)
                .setRetry(false)
                .setCache(false).build()
            NetClient.instance().send(request, AdTrackCallback())
        }
    }

    /**
     * send ad track req from list
     */
    fun doSendReq(tracks: ArrayList<String>?) {
        if (tracks != null && tracks.size > 0) {
            for (resUrl in tracks) {
                if (StringUtils.isEmpty(resUrl)) {
                    continue
                }
                doSendAdReq(resUrl)
            }
        }
    }
}
