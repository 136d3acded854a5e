/*
 * Writes messages to the Android log at error, warn or info level, all under the one DriverLogger
 * tag, through a single eagerly built instance.
 */
package com.peltelin.driver.sdk.log;

import android.util.Log;

/**
 * The driver app's logger; it writes to the Android log under one tag.
 */
public final class DriverLogger {

    private static final String TAG = "DriverLogger";

    private static final DriverLogger INSTANCE = new DriverLogger();

    public static DriverLogger getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so the instance getInstance returns is the only one.
     */
    private DriverLogger() {
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }

    public void warn(String msg) {
        Log.w(TAG, msg);
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }
}
