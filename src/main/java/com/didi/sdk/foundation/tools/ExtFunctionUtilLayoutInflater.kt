/*
 * Function object that builds a LayoutInflater from ExtFunctionUtil's application Context on every
 * invocation.
 */
package com.didi.sdk.foundation.tools

import android.view.LayoutInflater

internal object ExtFunctionUtilLayoutInflater : () -> LayoutInflater {
    override fun invoke(): LayoutInflater = LayoutInflater.from(ExtFunctionUtil.appContext)
}
