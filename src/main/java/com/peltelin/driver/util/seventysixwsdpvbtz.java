/*
 * Looks up an Android system service by name through the given Context and returns it untyped, so
 * callers cast it themselves.
 */
package com.peltelin.driver.util;

import android.content.Context;

public final class seventysixwsdpvbtz {

    private seventysixwsdpvbtz() {
    }

    /**
     * The system service of that name, or null.
     */
    public static Object seventysixsvwiobr(Context context, String name) {
        return context.getSystemService(name);
    }
}
