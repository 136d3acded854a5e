/*
 * Declares the abstract native half of the permission TurboModule in two call styles: requestAuth
 * and getNotificationAuthStatusAsync answer later through the Promise, while getAuthStatusSync
 * returns its map at once.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * The methods that JavaScript calls on the permission module.
 */
public abstract class NativeTurboPermissionSpec extends ReactContextBaseJavaModule implements TurboModule {

    public NativeTurboPermissionSpec(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public void initialize() {
    }

    @Override
    public void invalidate() {
    }

    /**
     * The implementation must resolve or reject the promise, or the JavaScript side's promise
     * never settles.
     */
    public abstract void requestAuth(ReadableMap readableMap, Promise promise);

    public abstract WritableMap getAuthStatusSync(ReadableMap readableMap);

    public abstract void getNotificationAuthStatusAsync(Promise promise);
}
