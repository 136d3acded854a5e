/*
 * Function object that reports ExtFunctionUtil's debuggable flag when invoked.
 */
package com.didi.sdk.foundation.tools

internal object BroadcastUtilIsDebuggable : () -> Boolean {
    override fun invoke(): Boolean = ExtFunctionUtil.isDebuggable
}
