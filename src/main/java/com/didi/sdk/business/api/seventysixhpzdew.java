/*
 * Reads the device's location mode from secure settings through one shared instance, reached by
 * seventysixsvwiobr.
 */
package com.didi.sdk.business.api;

import android.provider.Settings;

/**
 * The location settings of the device.
 */
public final class seventysixhpzdew {

    private static final seventysixhpzdew INSTANCE = new seventysixhpzdew();

    private seventysixhpzdew() {
    }

    public static seventysixhpzdew seventysixsvwiobr() {
        return INSTANCE;
    }

    /**
     * The location mode, Settings.Secure.LOCATION_MODE_OFF (0) when location is off.
     */
    public int seventysixbvyzz() {
        // A missing setting yields the default, so it reads as off; the content resolver comes
        // from ContextProviderService, which must be initialised.
        return Settings.Secure.getInt(ContextProviderService.getInstance().getAppContext().getContentResolver(),
                Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
    }
}
