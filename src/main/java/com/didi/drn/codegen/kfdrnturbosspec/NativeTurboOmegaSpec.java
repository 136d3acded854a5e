/*
 * Declares the abstract native half of the tracking TurboModule; a subclass implements both
 * methods, and each takes the JavaScript options map and returns its answer map directly instead
 * of through a Promise.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

/**
 * The methods that JavaScript calls on the tracking module.
 */
public abstract class NativeTurboOmegaSpec extends ReactContextBaseJavaModule implements TurboModule {

    public NativeTurboOmegaSpec(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    /**
     * Empty hooks, since this base keeps no state to set up or release.
     */
    @Override
    public void initialize() {
    }

    @Override
    public void invalidate() {
    }

    public abstract WritableMap trackEventSync(ReadableMap config);

    public abstract WritableMap getOmegaIdSync(ReadableMap config);
}
