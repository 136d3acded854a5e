/*
 * Runnable that, when run, shows a toast from a string resource, with the given text passed as the
 * format argument.
 */
package com.didi.sdk.foundation.permission

import android.content.Context
import com.didi.sdk.business.api.ToastService

internal class SettingsHintRunnable(private val context: Context, private val text: String): Runnable {
    override fun run() {
        ToastService.getInstance().showToast(context.getString(R.string.pls_go_settings_by_yourself, text))
    }
}
