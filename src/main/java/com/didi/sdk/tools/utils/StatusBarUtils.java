package com.didi.sdk.tools.utils;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class StatusBarUtils {

    private StatusBarUtils() {
    }

    /**
     * Colours the status bar; translucent lets the content draw under it.
     */
    public static void setStatusBarColor(Activity activity, int color, boolean translucent) {
        Window window = activity.getWindow();
        window.setStatusBarColor(color);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        int visibility = decor.getSystemUiVisibility();
        decor.setSystemUiVisibility(translucent ? visibility | flags : visibility & ~flags);
    }
}
