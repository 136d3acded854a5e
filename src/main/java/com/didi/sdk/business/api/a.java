package com.didi.sdk.business.api;

import android.util.Log;

/**
 * The log of the React Native modules.
 */
public final class a {

    private static final String TAG = "Drn";

    private static final a INSTANCE = new a();

    private a() {
    }

    public static a getInstance() {
        return INSTANCE;
    }

    public void debug(String msg) {
        Log.d(TAG, msg);
    }

    public void error(String msg) {
        Log.e(TAG, msg);
    }
}
