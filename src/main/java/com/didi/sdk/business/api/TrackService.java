/*
 * Keeps one shared tracker, also reachable as seventysixsvwiobr. Both event methods end in one log
 * line made of the event id and the params map's toString. The tracker also owns the install's
 * tracking id, stored in private preferences named omega.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

/**
 * Tracking. There is no tracking server here: an event is written to the log with its id and
 * parameters.
 */
public final class TrackService {

    private static final String TAG = "Tracking";

    private static final TrackService INSTANCE = new TrackService();

    private TrackService() {
    }

    public static TrackService getInstance() {
        return INSTANCE;
    }

    public static TrackService seventysixsvwiobr() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Log.i(TAG, eventId + " " + params);
    }

    public void seventysixsvwiobr(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }

    /**
     * This install's tracking id, made on first use and kept.
     */
    public synchronized String omegaId() {
        // Synchronized, so two first calls cannot each create and store a different id;
        // ContextProviderService.init must have run first.
        SharedPreferences prefs = ContextProviderService.getInstance().getAppContext()
                .getSharedPreferences("omega", Context.MODE_PRIVATE);
        String id = prefs.getString("omega_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            // apply writes to disk in the background, but the in-memory preferences hold the id at
            // once, so later calls read it back.
            prefs.edit().putString("omega_id", id).apply();
        }
        return id;
    }
}
