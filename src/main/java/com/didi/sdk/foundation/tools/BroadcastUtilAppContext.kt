/*
 * Function object that returns the application Context held by ExtFunctionUtil.
 */
package com.didi.sdk.foundation.tools

import android.content.Context

internal object BroadcastUtilAppContext : () -> Context {
    override fun invoke(): Context = ExtFunctionUtil.appContext
}
