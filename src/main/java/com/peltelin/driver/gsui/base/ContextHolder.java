package com.peltelin.driver.gsui.base;

import android.content.Context;

/**
 * Holds the application context that DriverApp sets at start.
 */
public final class ContextHolder {

    private static Context sContext;

    private ContextHolder() {
    }

    public static void setContext(Context context) {
        sContext = context.getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
