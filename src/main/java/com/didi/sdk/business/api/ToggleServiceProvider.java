/*
 * A non-instantiable class whose static accessor returns the shared ToggleService.
 */
package com.didi.sdk.business.api;

public final class ToggleServiceProvider {

    private ToggleServiceProvider() {
    }

    public static ToggleService getToggleService() {
        return ToggleService.getInstance();
    }
}
