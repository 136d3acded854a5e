/*
 * Deprecated static shortcut that forwards a clear-all request to TrackManager.clearTracks() and
 * cannot be instantiated.
 */
package com.peltelin.driver.track;

import com.peltelin.driver.ntrack.TrackManager;

@Deprecated
public final class LegacyTrackHelper {
    @Deprecated
    public static void clearAll() {
        TrackManager.clearTracks();
    }

    private LegacyTrackHelper() {

    }
}
