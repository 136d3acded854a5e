/*
 * Stand-in for React Native's context of the running bridge: the application context.
 */
package com.facebook.react.bridge;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * Extends ContextWrapper directly here; React Native's class extends ReactContext, with its
 * lifecycle-listener methods.
 */
public class ReactApplicationContext extends ContextWrapper {

    public ReactApplicationContext(Context context) {
        super(context.getApplicationContext());
    }
}
