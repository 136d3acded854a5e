package com.didi.sdk.tools.utils.ktx

import com.didi.sdk.business.api.ContextProviderService

/** The app's string of [resId]. */
fun getString(resId: Int): String = ContextProviderService.getInstance().appContext.getString(resId)
