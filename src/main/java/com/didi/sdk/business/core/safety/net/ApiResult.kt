/*
 * errno starts at -1, so a result that is never given an errno reads as a failure.
 */
package com.didi.sdk.business.core.safety.net

/**
 * A server answer: [errno] 0 means success, else [errmsg] says why.
 */
class ApiResult<T> {
    var errno: Int = -1
    var errmsg: String? = null
    var data: T? = null
}
