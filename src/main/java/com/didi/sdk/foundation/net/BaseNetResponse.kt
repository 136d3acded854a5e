/*
 * Open base for responses whose errno defaults to 0, success.
 */
package com.didi.sdk.foundation.net

/**
 * A server's answer: [errno] 0 means success, else [errmsg] says why.
 */
open class BaseNetResponse {
    var errno: Int = 0
    var errmsg: String? = null
}
