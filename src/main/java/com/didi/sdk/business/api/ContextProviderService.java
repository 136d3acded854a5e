/*
 * Holds the Application and follows the resumed activity through lifecycle callbacks that init
 * registers. Before init, getApp, getAppContext and getCurrentActivity all return null. After
 * init, each resume replaces the weak reference, and destroying that same activity clears it.
 */
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * The application, and the activity in front, which it follows once DriverApp has called init.
 */
public final class ContextProviderService implements Application.ActivityLifecycleCallbacks {

    private static final ContextProviderService INSTANCE = new ContextProviderService();

    private Application app;
    /**
     * Starts as an empty reference, not null, so getCurrentActivity can call get() before any
     * resume.
     */
    private WeakReference<Activity> current = new WeakReference<>(null);

    private ContextProviderService() {
    }

    public static ContextProviderService getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        app = application;
        // Drops any activity tracked before this call.
        current = new WeakReference<>(null);
        application.registerActivityLifecycleCallbacks(this);
    }

    public Application getApp() {
        return app;
    }

    public Context getAppContext() {
        return app;
    }

    /**
     * The last resumed activity that is not destroyed, or null.
     */
    public Activity getCurrentActivity() {
        return current.get();
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = new WeakReference<>(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Compares identity, so destroying a background activity keeps the front one: if A
        // resumes, then B resumes, then A is destroyed, getCurrentActivity still returns B.
        if (current.get() == activity) {
            current.clear();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
