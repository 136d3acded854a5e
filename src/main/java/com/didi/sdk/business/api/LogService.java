/*
 * Wraps android.util.Log behind one shared instance; every method writes under the fixed tag
 * LogService, except info(tag, msg), which uses the caller's tag.
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The business log.
 */
public final class LogService {

    private static final String TAG = "LogService";

    private static final LogService INSTANCE = new LogService();

    private LogService() {
    }

    public static LogService getInstance() {
        return INSTANCE;
    }

    public void info(String msg) {
        Log.i(TAG, msg);
    }

    public void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void warn(String msg) {
        Log.w(TAG, msg);
    }

    /**
     * The overloads that take a Throwable also log its stack trace after the message.
     */
    public void warn(String msg, Throwable t) {
        Log.w(TAG, msg, t);
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }

    public void debug(String msg, Throwable t) {
        Log.d(TAG, msg, t);
    }

    public void error(String msg, Throwable t) {
        Log.e(TAG, msg, t);
    }
}
