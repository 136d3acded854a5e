/*
 * Stand-in for the native security library, which can't be had here: decrypt returns the text
 * unchanged.
 */
package com.peltelin.driver.lib;

import android.content.Context;

public final class SecurityLib {

    private SecurityLib() {
    }

    public static String decrypt(Context context, String text) {
        return text;
    }
}
