/*
 * Immutable request made only through Builder, whose setters return the builder for chaining.
 * Unset fields give GET, an empty host and path, and no body; an empty host makes NetManager.send
 * fail before anything is sent.
 */
package com.didi.sdk.foundation.net

import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * A request to [host] (scheme, name and port) at [path]. [body] is a JSON object's text: a GET
 * sends its fields as query parameters, a POST sends it as the body.
 */
class NetRequest private constructor(
    val method: NetRequestType,
    val host: String,
    val path: String,
    val body: String?
) {

    class Builder {
        private var method = NetRequestType.GET
        private var host = ""
        private var path = ""
        private var body: String? = null

        fun method(method: NetRequestType) = apply { this.method = method }

        fun host(host: String) = apply { this.host = host }

        fun path(path: String) = apply { this.path = path }

        fun body(body: String?) = apply { this.body = body }

        fun build() = NetRequest(method, host, path, body)
    }

    /** Told how a request ended. */
    interface Callback {
        fun onSuccess(body: String)

        /**
         * Gets build errors, network errors and non-2xx statuses alike from NetManager.
         */
        fun onFailure(e: Exception)
    }
}
