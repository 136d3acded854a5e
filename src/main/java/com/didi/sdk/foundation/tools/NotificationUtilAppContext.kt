/*
 * Function object that supplies ExtFunctionUtil's application Context when invoked.
 */
package com.didi.sdk.foundation.tools

import android.content.Context

internal object NotificationUtilAppContext : () -> Context {
    override fun invoke(): Context = ExtFunctionUtil.appContext
}
