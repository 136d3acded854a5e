/*
 * Stand-in for React Native's base of a native module that JavaScript calls.
 */
package com.facebook.react.bridge;

public abstract class ReactContextBaseJavaModule {

    /**
     * The context is ignored here; React Native keeps it for getReactApplicationContext.
     */
    protected ReactContextBaseJavaModule(ReactApplicationContext reactContext) {
    }
}
