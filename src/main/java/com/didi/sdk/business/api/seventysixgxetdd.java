/*
 * Exposes the application context through one shared instance by asking ContextProviderService on
 * each call, so it returns null until that service's init has run.
 */
package com.didi.sdk.business.api;

import android.content.Context;

public final class seventysixgxetdd {

    private static final seventysixgxetdd INSTANCE = new seventysixgxetdd();

    private seventysixgxetdd() {
    }

    public static seventysixgxetdd getInstance() {
        return INSTANCE;
    }

    /** The application context. */
    public Context getContext() {
        return ContextProviderService.getInstance().getAppContext();
    }
}
