/*
 * DataProvider, the content provider over the ride.db database, is exercised through the app's
 * ContentResolver. The tests cover insert, update, query and delete on each of the five tables,
 * and the null or zero results for URIs that match no table. They also check an insert that breaks
 * a NOT NULL column, upgrading a version 28 file to version 33 without losing rows, and two
 * cleaners that each empty one track table.
 */
package com.peltelin.driver.database;

import static org.junit.Assert.*;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import com.peltelin.driver.track.LegacyTrackHelper;
import com.peltelin.driver.track.TrackOrderCleaner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DataProviderTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final ContentResolver resolver = context.getContentResolver();

    /**
     * A table URI is the provider authority followed by the table name.
     */
    private static Uri uri(String table) {
        return Uri.parse("content://" + DataProvider.AUTHORITY + "/" + table);
    }

    private int count(String table) {
        try (Cursor c = resolver.query(uri(table), null, null, null, null)) {
            return c.getCount();
        }
    }

    /**
     * Picks a column the table has: data for tbl_announce, poiName for both POI history tables and
     * track_id for the track tables.
     */
    private static ContentValues row(String table, String value) {
        ContentValues v = new ContentValues();
        if (table.equals("tbl_announce")) {
            v.put("data", value);
        } else if (table.endsWith("poi_history")) {
            v.put("poiName", value);
        } else {
            v.put("track_id", value);
        }
        return v;
    }

    @Test
    public void insertQueryUpdateDeleteEachTable() {
        // Each pair names a table and the column that is written, updated and read back.
        String[][] tables = {{"tbl_announce", "data"}, {"tbl_order_track", "track_id"}, {"tbl_poi_history", "poiName"},
                {"tbl_order_track_n", "track_id"}, {"hot_map_poi_history", "poiName"}};
        for (String[] t : tables) {
            Uri inserted = resolver.insert(uri(t[0]), row(t[0], "a"));
            assertNotNull(t[0], inserted);
            // In a fresh database the first insert gets row id 1, read from the last segment of
            // the returned URI.
            assertEquals(1, Long.parseLong(inserted.getLastPathSegment()));
            // Rows whose column is "a" become "b", and exactly one row matches.
            assertEquals(1, resolver.update(uri(t[0]), row(t[0], "b"), t[1] + "=?", new String[]{"a"}));
            try (Cursor c = resolver.query(uri(t[0]), new String[]{t[1]}, null, null, null)) {
                assertTrue(c.moveToFirst());
                assertEquals("b", c.getString(0));
            }
            // A null selection deletes every row and returns how many were removed.
            assertEquals(1, resolver.delete(uri(t[0]), null, null));
            assertEquals(0, count(t[0]));
        }
    }

    @Test
    public void unknownUriGivesNullOrZero() {
        // For a table the provider does not know, query and insert return null, while update and
        // delete return 0.
        Uri unknown = uri("tbl_unknown");
        assertNull(resolver.query(unknown, null, null, null, null));
        assertNull(resolver.insert(unknown, row("tbl_announce", "a")));
        assertEquals(0, resolver.update(unknown, row("tbl_announce", "a"), null, null));
        assertEquals(0, resolver.delete(unknown, null, null));
        // A row URI matches no table either.
        Uri inserted = resolver.insert(uri("tbl_announce"), row("tbl_announce", "a"));
        assertNull(resolver.query(inserted, null, null, null, null));
    }

    @Test
    public void failedInsertGivesNull() {
        // data is NOT NULL in tbl_announce.
        assertNull(resolver.insert(uri("tbl_announce"), new ContentValues()));
    }

    @Test
    public void upgradesVersion28KeepingRows() {
        // Builds a version 28 ride.db file directly, with tbl_announce, a tbl_order_track holding
        // only track_id, the POI history table from RideDbHelper and one announcement row. The
        // provider's next access must upgrade this file.
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("ride.db"), null);
        old.execSQL("CREATE TABLE tbl_announce(_id INTEGER PRIMARY KEY AUTOINCREMENT, did TEXT, type INTEGER DEFAULT 0,"
                + " portal_type INTEGER DEFAULT -1, push_time INT8, expire_time INT8, read INTEGER DEFAULT 0,"
                + " data TEXT NOT NULL, read_flag INTEGER DEFAULT 0, bc_type INTEGER DEFAULT 0, h5_txt TEXT,"
                + " msg_id TEXT, extend_value TEXT)");
        old.execSQL("CREATE TABLE tbl_order_track(_id INTEGER PRIMARY KEY AUTOINCREMENT, track_id TEXT)");
        old.execSQL(RideDbHelper.CREATE_POI_HISTORY);
        old.execSQL("INSERT INTO tbl_announce(data) VALUES('kept')");
        old.setVersion(28);
        old.close();

        // The row written at version 28 is still readable after the upgrade.
        try (Cursor c = resolver.query(uri("tbl_announce"), new String[]{"data"}, null, null, null)) {
            assertTrue(c.moveToFirst());
            assertEquals("kept", c.getString(0));
        }
        // tbl_order_track_n and hot_map_poi_history are absent from the version 28 file, so these
        // inserts succeed only on tables the upgrade created.
        ContentValues track = row("tbl_order_track_n", "t1");
        track.put("status", 2);
        track.put("map_extra_message_data", new byte[]{1});
        assertNotNull(resolver.insert(uri("tbl_order_track_n"), track));
        assertNotNull(resolver.insert(uri("hot_map_poi_history"), row("hot_map_poi_history", "p")));
        assertNotNull(resolver.insert(uri("tbl_poi_history"), row("tbl_poi_history", "p")));
        // Flag 0 opens the file read-write so that the version the upgrade left can be read.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("ride.db").getPath(), null, 0);
        assertEquals(33, db.getVersion());
        db.close();
    }

    @Test
    public void cleanersEmptyTheirTables() {
        resolver.insert(uri("tbl_order_track"), row("tbl_order_track", "a"));
        resolver.insert(uri("tbl_order_track_n"), row("tbl_order_track_n", "a"));

        // TrackOrderCleaner empties only tbl_order_track, while LegacyTrackHelper.clearAll is what
        // empties tbl_order_track_n.
        TrackOrderCleaner.getInstance(context).clear();
        assertEquals(0, count("tbl_order_track"));
        assertEquals(1, count("tbl_order_track_n"));

        LegacyTrackHelper.clearAll();
        assertEquals(0, count("tbl_order_track_n"));
    }
}
