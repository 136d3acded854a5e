package com.peltelin.driver.sdk;

/**
 * The keys of the driver SDK's config switches and params.
 */
public interface SdkConfigKeys {
}
