/*
 * Defers a success report until invoked, then hands the stored data and request tag to onSuccess.
 * Nothing happens if responseCallback is null.
 */
package com.didi.sdk.foundation.net.biz

internal class CommonRequestCallbackSuccessAction(
    private val callback: CommonRequestCallback,
    private val data: Any?
) : () -> Unit {

    override fun invoke() {
        callback.responseCallback?.onSuccess(callback.requestTag, data)
    }
}
