package com.peltelin.driver.sdk.util;

/**
 * Marks a process-wide part of the driver SDK.
 */
public interface SdkComponent {
}
