/*
 * Wraps StringUtils.isEmpty in a static helper; the class has no instances.
 */
package com.peltelin.driver.sdk.util;

import com.didi.sdk.tools.utils.StringUtils;

public final class StringUtil {

    private StringUtil() {
    }

    /**
     * True for null and "", as StringUtils.isEmpty.
     */
    public static boolean isEmpty(String s) {
        return StringUtils.isEmpty(s);
    }
}
