/*
 * Empty singleton object; the @JvmStatic getInstance returns it for Java callers.
 */
package com.didi.sdk.business.api.serving

/** The order being served. */
object OrderServingService {
    @JvmStatic
    fun getInstance(): OrderServingService = this
}
