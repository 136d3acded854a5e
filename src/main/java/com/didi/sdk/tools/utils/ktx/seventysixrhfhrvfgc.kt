package com.didi.sdk.tools.utils.ktx

import android.content.Context
import com.didi.sdk.business.api.ContextProviderService

object seventysixrhfhrvfgc {

    /** The application context. */
    @JvmStatic
    fun seventysixsvwiobr(): Context = ContextProviderService.getInstance().appContext
}
