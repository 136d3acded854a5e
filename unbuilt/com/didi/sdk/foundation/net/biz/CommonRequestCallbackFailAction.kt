/*
 * Defers a failure report until invoked, then passes the callback's request tag and the stored
 * error, which may be null, to onFail.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.BaseNetResponse

internal class CommonRequestCallbackFailAction(
    private val callback: CommonRequestCallback,
    private val error: BaseNetResponse?
) : () -> Unit {

    override fun invoke() {
        // If responseCallback is null, nothing is reported.
        callback.responseCallback?.onFail(callback.requestTag, error)
    }
}
