package com.didi.sdk.foundation.tools

/**
 * The app's resources, looked up through [ExtFunctionUtil].
 */
object ResourceHelper {

    @JvmStatic
    fun getString(resId: Int): String = with(ExtFunctionUtil()) { resId.getAsString() }
}
