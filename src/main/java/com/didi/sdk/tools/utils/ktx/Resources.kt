package com.didi.sdk.tools.utils.ktx

import com.didi.sdk.foundation.tools.ResourceHelper

/** The app's string of [resId]. */
fun getString(resId: Int): String = ResourceHelper.getString(resId)
