/*
 * Sends requests through one shared OkHttpClient. send builds the URL and request on the caller's
 * thread and reports any build error straight to the callback there. It then enqueues the call,
 * whose outcome arrives on an OkHttp thread.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType
import okhttp3.Call
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/**
 * Sends [NetRequest]s over HTTP, in the background.
 */
class NetManager private constructor() {

    private val client = OkHttpClient()

    /**
     * Sends [request]; [callback], if given, is told the response body or the failure, on a
     * background thread.
     */
    fun send(request: NetRequest, callback: NetRequest.Callback?) {
        val url: HttpUrl
        val builder = Request.Builder()
        try {
            // Host and path are joined as plain text; a malformed result, such as one from the
            // Builder's default empty host, throws and ends in onFailure.
            val urlBuilder = HttpUrl.get(request.host + request.path).newBuilder()
            if (request.method == NetRequestType.GET) {
                request.body?.let { body ->
                    val json = JSONObject(body)
                    // The body must be a JSON object, or the parse throws; each top-level value is
                    // sent as text, e.g. {"a":1,"b":true} gives ?a=1&b=true.
                    json.keys().forEach { urlBuilder.addQueryParameter(it, json.get(it).toString()) }
                }
                builder.get()
            } else {
                // Other methods post the body as JSON, or {} when none is given.
                builder.post(RequestBody.create(JSON, request.body ?: "{}"))
            }
            url = urlBuilder.build()
        } catch (e: Exception) {
            callback?.onFailure(e)
            return
        }
        client.newCall(builder.url(url).build()).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: Call, response: Response) {
                response.use {
                    if (it.isSuccessful) {
                        callback?.onSuccess(it.body()?.string() ?: "")
                    } else {
                        // A non-2xx status fails with its code, e.g. "HTTP 404", and the body is
                        // not read.
                        callback?.onFailure(IOException("HTTP ${it.code()}"))
                    }
                }
            }

            override fun onFailure(call: Call, e: IOException) {
                callback?.onFailure(e)
            }
        })
    }

    companion object {
        private val JSON = MediaType.get("application/json; charset=utf-8")

        private val INSTANCE = NetManager()

        @JvmStatic
        fun getInstance(): NetManager = INSTANCE

        /**
         * The scheme, name and port of [url], without its path: "https://a.example:8443/x" gives
         * "https://a.example:8443".
         */
        @JvmStatic
        fun hostOf(url: String): String {
            val u = HttpUrl.get(url)
            // port() is always filled, so a URL without a port gets its scheme's default, e.g. 443
            // for https.
            return "${u.scheme()}://${u.host()}:${u.port()}"
        }
    }
}
