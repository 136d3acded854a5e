/*
 * Reports screenshot-sharing actions to TrackService. Each method sends one event, named exactly
 * like the method, with the caller's page as its only "page" parameter. @JvmStatic lets Java
 * callers use these directly on the class.
 */
package com.didi.sdk.foundation.share

import com.didi.sdk.business.api.TrackService

class ShareOmegaUtil {
    companion object {
        @JvmStatic
        fun kf_screenshot_share_moment_ck(page: String?) {
            // A new map is built on each call, so no parameters are shared between events. A null
            // page is kept as a null value rather than dropped.
            val params = HashMap<String, Any?>()
            params["page"] = page
            TrackService.getInstance().trackEvent("kf_screenshot_share_moment_ck", params)
        }

        @JvmStatic
        fun kf_screenshot_share_wechat_ck(page: String?) {
            val params = HashMap<String, Any?>()
            params["page"] = page
            TrackService.getInstance().trackEvent("kf_screenshot_share_wechat_ck", params)
        }

        @JvmStatic
        fun kf_screenshot_share_cancel_ck(page: String?) {
            val params = HashMap<String, Any?>()
            params["page"] = page
            TrackService.getInstance().trackEvent("kf_screenshot_share_cancel_ck", params)
        }

        /**
         * The "_sw" event is the only one here that does not end in "_ck".
         */
        @JvmStatic
        fun kf_screenshot_share_card_sw(page: String?) {
            val params = HashMap<String, Any?>()
            params["page"] = page
            TrackService.getInstance().trackEvent("kf_screenshot_share_card_sw", params)
        }

    }


}
