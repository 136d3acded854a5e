/*
 * Hands out fixed app values through one shared instance; getHighlightColor returns an ARGB int
 * whose top byte 0xFF makes it fully opaque.
 */
package com.didi.sdk.business.api;

/**
 * Facts about the app.
 */
public final class AppInfoService {

    private static final AppInfoService INSTANCE = new AppInfoService();

    /** The app's orange, used to highlight parts of a text. */
    private static final int HIGHLIGHT_COLOR = 0xFFFF7A2D;

    private AppInfoService() {
    }

    public static AppInfoService getInstance() {
        return INSTANCE;
    }

    public int getHighlightColor() {
        return HIGHLIGHT_COLOR;
    }
}
