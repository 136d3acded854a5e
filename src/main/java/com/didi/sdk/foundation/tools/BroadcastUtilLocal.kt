/*
 * Function object that calls LocalBroadcastManager.getInstance with BroadcastUtil's application
 * Context each time it is invoked.
 */
package com.didi.sdk.foundation.tools

import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal object BroadcastUtilLocal : () -> LocalBroadcastManager {
    override fun invoke(): LocalBroadcastManager = LocalBroadcastManager.getInstance(BroadcastUtil.appContext)
}
