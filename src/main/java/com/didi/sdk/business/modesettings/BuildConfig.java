package com.didi.sdk.business.modesettings;

/**
 * The build's facts for the mode-settings module.
 */
public final class BuildConfig {

    /** The flavour's environment: this build is the hh app. */
    public static final String FLAVOR_env = "hh";

    private BuildConfig() {
    }
}
