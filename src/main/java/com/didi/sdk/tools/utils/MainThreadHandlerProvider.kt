/*
 * Lazily creates one Handler that posts work onto the main thread's Looper.
 */
package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper

internal val mainThread by lazy(MainThreadHandlerProvider)
private object MainThreadHandlerProvider : () -> Handler {
    override fun invoke(): Handler = Handler(Looper.getMainLooper())
}
