package com.peltelin.driver.ntrack;

import android.net.Uri;

import com.peltelin.driver.database.DataProvider;
import com.peltelin.driver.gsui.base.ContextHolder;

/**
 * Keeps the order tracks of tbl_order_track_n.
 */
public final class TrackManager {

    private static final Uri TRACK_N_URI = Uri.parse("content://" + DataProvider.AUTHORITY + "/tbl_order_track_n");

    private TrackManager() {
    }

    /**
     * Deletes every row of tbl_order_track_n through the provider.
     */
    public static void clearTracks() {
        ContextHolder.getContext().getContentResolver().delete(TRACK_N_URI, null, null);
    }
}
