package com.didi.sdk.business.api;

import android.util.Log;

import java.util.Map;

/**
 * Tracking. There is no tracking server here: an event is written to the log with its id and
 * parameters.
 */
public final class ak {

    private static final String TAG = "Tracking";

    private static final ak INSTANCE = new ak();

    private ak() {
    }

    public static ak getInstance() {
        return INSTANCE;
    }

    public static ak seventysixsvwiobr() {
        return INSTANCE;
    }

    public void trackEvent(String eventId, Map<String, ?> params) {
        Log.i(TAG, eventId + " " + params);
    }

    public void seventysixsvwiobr(String eventId, Map<String, ?> params) {
        trackEvent(eventId, params);
    }
}
