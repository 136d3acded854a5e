/*
 * On error only a BaseNetResponse, possibly null, is given; id may be null too.
 */
package com.didi.sdk.foundation.net

/**
 * Told how the request of [id] ended.
 */
interface NetRequestCallback<T> {
    fun onReceiveResponse(id: String?, result: T)

    fun onReceiveError(id: String?, response: BaseNetResponse?)
}
