package com.peltelin.driver;

import android.app.Application;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.peltelin.driver.app.DriverApp;
import com.peltelin.driver.database.DataProvider;
import com.peltelin.driver.track.TrackOrderCleaner;
import com.peltelin.driver.track.TrackPoint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host: Robolectric creates DriverApp from the manifest, and
 * this example uses the app's own entry points and prints what it saw. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("started: " + app.getClass().getName() + " (DriverApp.getInstance() set: "
                + (DriverApp.getInstance() == app) + ")");

        // Ride database: a track point is written through the provider, read back, then cleared.
        Uri tracks = Uri.parse("content://" + DataProvider.AUTHORITY + "/tbl_order_track");
        TrackPoint point = new TrackPoint.Builder().setTrackId("order-1").setGpsTime(0)
                .setLatitude(39.9).setLongitude(116.4).setSpeed(8.5).setGpsType("gps").build();
        ContentValues row = new ContentValues();
        row.put("track_id", point.trackId);
        row.put("lat", point.latitude);
        row.put("lng", point.longitude);
        row.put("gps_time", point.gpsTime);
        System.out.println("track point: " + point);
        System.out.println("inserted: " + app.getContentResolver().insert(tracks, row));
        try (Cursor c = app.getContentResolver().query(tracks, null, null, null, null)) {
            System.out.println("rows in tbl_order_track: " + c.getCount());
        }
        TrackOrderCleaner.getInstance(app).clear();
        try (Cursor c = app.getContentResolver().query(tracks, null, null, null, null)) {
            System.out.println("rows after TrackOrderCleaner.clear(): " + c.getCount());
        }
    }
}
