/*
 * Decides whether a clicked link is handled here: an "openbrowse" link whose "uri" query parameter
 * holds an http or https address is opened in an outside viewer. The handler then returns true so
 * the caller stops its own loading. The String overload feeds the Uri overload, and one lazily
 * built handler is shared.
 */
package com.peltelin.driver.privacy

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.net.toUri
import com.didi.sdk.business.api.LogService

object PrivacyProtocolManager {

    const val TAG = "PrivacyProtocolManager -> "

    fun log(msg: String) {
        LogService.getInstance().info(TAG, msg)
    }

    class WebHandler {
        fun handleUrlLoading(context: Context, url: String?): Boolean {
            // Text that fails to parse becomes null, which the Uri overload answers with false.
            return handleUrlLoading(context, runCatching { url?.toUri() }.getOrNull())
        }

        // Opens the "uri" query parameter of an "openbrowse" link in an external viewer
        fun handleUrlLoading(context: Context, uri: Uri?): Boolean {
            val u = uri?.takeIf { it.scheme == "openbrowse" } ?: return false
            val jumpUrl = u.getQueryParameter("uri")?.takeIf { it.isNotBlank() } ?: return false
            log("handleUrlLoading url = $uri, jumpUrl = $jumpUrl")
            // Only http or https targets with a non-empty host launch. NEW_TASK lets a
            // non-Activity context start the viewer.
            runCatching { jumpUrl.toUri() }.getOrNull()?.takeIf { isWebUri(it) }?.let {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW)
                        .addCategory(Intent.CATEGORY_BROWSABLE)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .setData(it)
                )
                return true
            }
            return false
        }

        private fun isWebUri(uri: Uri): Boolean {
            val scheme = uri.scheme?.lowercase() ?: return false
            return (scheme == "http" || scheme == "https") && !uri.host.isNullOrEmpty()
        }
    }

    val webHandler by lazy { WebHandler() }

}
