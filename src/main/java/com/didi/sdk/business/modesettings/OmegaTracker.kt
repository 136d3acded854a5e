/*
 * Forwards mode-settings events to the shared TrackService, which writes them to the log.
 */
package com.didi.sdk.business.modesettings

import com.didi.sdk.business.api.TrackService

/**
 * Tracking of the mode-settings pages, handed to [TrackService]; also the address of the mode-settings API.
 */
object OmegaTracker {

    /** The mode-settings API's address. */
    private const val OMEGA_URL = "https://api-server.example/"

    @JvmStatic
    fun getOmegaUrl(): String = OMEGA_URL

    @JvmStatic
    fun trackEvent(eventId: String, params: Map<String, Any?>? = null) {
        // params may be null and passes through unchanged.
        TrackService.getInstance().trackEvent(eventId, params)
    }

    @JvmStatic
    fun trackPageShown(pageType: String) {
        // For example, trackPageShown("list") logs the event page_shown with the params
        // {page=list}.
        TrackService.getInstance().trackEvent("page_shown", mapOf("page" to pageType))
    }
}
