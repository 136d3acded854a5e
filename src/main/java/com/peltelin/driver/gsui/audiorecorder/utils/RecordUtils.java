package com.peltelin.driver.gsui.audiorecorder.utils;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.util.Log;

import com.peltelin.driver.gsui.base.ContextHolder;

public final class RecordUtils {

    private static final String TAG = "RecordUtils";

    private RecordUtils() {
    }

    /**
     * Logs the parts joined into one line.
     */
    public static void log(String... parts) {
        Log.d(TAG, String.join("", parts));
    }

    /**
     * Registers the receiver on the application context.
     */
    public static void registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
        ContextHolder.getContext().registerReceiver(receiver, filter);
    }
}
