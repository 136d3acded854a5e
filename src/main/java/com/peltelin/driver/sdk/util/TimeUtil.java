/*
 * Gives the wall-clock time in milliseconds; now and currentTimeMillis both return
 * System.currentTimeMillis, so the two are interchangeable.
 */
package com.peltelin.driver.sdk.util;

public final class TimeUtil {

    private TimeUtil() {
    }

    /**
     * The current wall-clock time in milliseconds.
     */
    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
