/*
 * Lazily created process-wide singleton that empties the tbl_order_track table through the app's
 * content provider. It keeps the application context rather than the caller's, so holding it in a
 * static field does not keep an Activity alive.
 */
package com.peltelin.driver.track;

import android.content.Context;
import android.net.Uri;

import com.peltelin.driver.database.DataProvider;

public final class TrackOrderCleaner {

    private static TrackOrderCleaner instance;
    private final Uri trackUri;

    private final Context context;

    public static final String DEFAULT_TRACK_ID = "-1";

    /**
     * Synchronized so that concurrent first calls cannot create two instances.
     */
    public static synchronized TrackOrderCleaner getInstance(Context context) {
        if (instance == null) {
            instance = new TrackOrderCleaner(context.getApplicationContext());
        }
        return instance;
    }

    private TrackOrderCleaner(Context context) {
        this.context = context;
        this.trackUri = Uri.parse("content://"
                + DataProvider.AUTHORITY + "/tbl_order_track");
    }

    public void clear() {
        try {
            // A null selection deletes every row; any failure is printed and swallowed, so callers
            // get no signal that the delete failed.
            context.getContentResolver().delete(trackUri, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
