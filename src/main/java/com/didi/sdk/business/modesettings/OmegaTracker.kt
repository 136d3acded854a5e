package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.ak

/**
 * Tracking of the mode-settings pages, handed to [ak]; also the address of the mode-settings API.
 */
object OmegaTracker {

    /** The mode-settings API's address. */
    private const val OMEGA_URL = "https://api-server.example/"

    @JvmStatic
    fun getOmegaUrl(): String = OMEGA_URL

    @JvmStatic
    fun trackEvent(eventId: String, params: Map<String, Any?>? = null) {
        ak.getInstance().trackEvent(eventId, params)
    }

    @JvmStatic
    fun trackPageShown(pageType: String) {
        ak.getInstance().trackEvent("page_shown", mapOf("page" to pageType))
    }
}
