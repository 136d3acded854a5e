/*
 * Writes each event to the Android info log as its id and params; for example, report(7, "a", "b")
 * logs "event 7 [a, b]", and a call with no params logs "[]".
 */
package com.peltelin.driver.util;

import android.util.Log;

import java.util.Arrays;

/**
 * Statistics have no server here: an event is written to the log with its id and parameters.
 */
public final class StatisticsReporter {

    private static final String TAG = "StatisticsReporter";

    private StatisticsReporter() {
    }

    public static void report(int eventId, String... params) {
        Log.i(TAG, "event " + eventId + " " + Arrays.toString(params));
    }
}
