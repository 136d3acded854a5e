/*
 * Keeps one process-wide list of activities, reached through getInstance; entries are weak, so a
 * listed activity can still be collected, and its entry then yields null.
 */
package com.didi.sdk.business.api;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * The stack of activities that added themselves; it holds them weakly.
 */
public final class ActivityStackManager {

    private static final ActivityStackManager INSTANCE = new ActivityStackManager();

    private final List<WeakReference<Activity>> stack = new ArrayList<>();

    private ActivityStackManager() {
    }

    public static ActivityStackManager getInstance() {
        return INSTANCE;
    }

    /**
     * Adding the same activity twice leaves two entries.
     */
    public synchronized void add(Activity activity) {
        stack.add(new WeakReference<>(activity));
    }
}
