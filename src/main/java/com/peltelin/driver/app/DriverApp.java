package com.peltelin.driver.app;

import android.app.Application;

import com.didi.sdk.business.api.ContextProviderService;
import com.peltelin.driver.gsui.audiorecorder.CallStateReceiver;
import com.peltelin.driver.gsui.base.ContextHolder;

/**
 * The driver app's start: sets what the other parts read at start.
 */
public class DriverApp extends Application {

    private static DriverApp sInstance;

    public static DriverApp getInstance() {
        return sInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        ContextHolder.setContext(this);
        ContextProviderService.getInstance().init(this);
        CallStateReceiver.registerForMiPhone();
    }
}
