package com.didi.sdk.foundation.tools

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

/**
 * What the tools need of the app.
 */
object SpiDepsApi {
    @JvmStatic
    fun getAppContext(): Context = ContextProviderService.getInstance().appContext
}
