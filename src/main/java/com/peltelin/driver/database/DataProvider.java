/*
 * Exposes the five tables of the ride SQLite database through a content provider: each call maps
 * its URI to a table name with a static matcher, then runs the query, insert, delete or update
 * against the database opened by the shared helper. All database work happens inside one lock
 * object, so calls on this provider instance run one at a time. Writes send change notifications
 * on the content resolver, and queries register their cursor on the same URI, so observers of a
 * table can refresh after a write. onCreate must run first, since every other method uses the
 * helper it builds.
 */
package com.peltelin.driver.database;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.util.Log;

import androidx.annotation.NonNull;

import com.peltelin.driver.sdk.log.DriverLogger;

public class DataProvider extends ContentProvider {

    public static final String AUTHORITY = "com.tonggangfw.driver";

    /**
     * Created once in onCreate and shared by all calls; it opens, creates and upgrades the
     * database file.
     */
    private RideDbHelper dbHelper;
    /**
     * Guards every use of the database in this class so reads and writes from different threads do
     * not interleave.
     */
    private final Object lock = new Object();

    // 数据格式MATCH CODE
    private static final int MATCH_ANNOUNCE = 1;

    private static final int MATCH_ORDER_TRACK = 3;

    private static final int MATCH_POI_HISTORY = 4;

    // 订单轨迹轨迹回传自定义的表
    private static final int MATCH_ORDER_TRACK_N = 5;
    // 热力地图POI历史表
    private static final int MATCH_HOT_MAP_POI_HISTORY = 6;

    // 匹配URI与格式
    private static final UriMatcher URI_MATCHER = new UriMatcher(UriMatcher.NO_MATCH);

    static {
        // Each table is registered by its bare name only, so a URI with a further segment, such as
        // an appended row id, gets NO_MATCH and falls to the default branch in every method below.
        URI_MATCHER.addURI(AUTHORITY, RideDbHelper.TABLE_ANNOUNCE, MATCH_ANNOUNCE);
        URI_MATCHER.addURI(AUTHORITY, RideDbHelper.TABLE_ORDER_TRACK, MATCH_ORDER_TRACK);
        URI_MATCHER.addURI(AUTHORITY, RideDbHelper.TABLE_POI_HISTORY, MATCH_POI_HISTORY);
        URI_MATCHER.addURI(AUTHORITY, RideDbHelper.TABLE_ORDER_TRACK_N, MATCH_ORDER_TRACK_N);
        URI_MATCHER.addURI(AUTHORITY, RideDbHelper.TABLE_HOT_MAP_POI_HISTORY, MATCH_HOT_MAP_POI_HISTORY);
    }

    @Override
    public boolean onCreate() {
        // No database is opened here; the helper creates or upgrades the file on the first
        // getReadableDatabase or getWritableDatabase call.
        dbHelper = new RideDbHelper(getContext());
        return true;
    }

    @Override
    public Cursor query(@NonNull Uri uri, String[] projection, String selection, String[] selectionArgs,
                        String sortOrder) {
        // The builder only receives a table name; the caller's projection, selection, arguments
        // and sort order pass straight through to the query below.
        final SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        switch (URI_MATCHER.match(uri)) {
            case MATCH_ANNOUNCE:
                qb.setTables(RideDbHelper.TABLE_ANNOUNCE);
                break;

            case MATCH_ORDER_TRACK:
                qb.setTables(RideDbHelper.TABLE_ORDER_TRACK);
                break;

            case MATCH_POI_HISTORY:
                qb.setTables(RideDbHelper.TABLE_POI_HISTORY);
                break;

            case MATCH_ORDER_TRACK_N:
                qb.setTables(RideDbHelper.TABLE_ORDER_TRACK_N);
                break;
            case MATCH_HOT_MAP_POI_HISTORY:
                qb.setTables(RideDbHelper.TABLE_HOT_MAP_POI_HISTORY);
                break;
            default:
                // Unknown URIs return null without opening the database.
                return null;
        }

        synchronized (lock) {
            final SQLiteDatabase db = dbHelper.getReadableDatabase();
            // Group-by and having are passed as null, so callers cannot group rows through this
            // provider.
            final Cursor cursor = qb.query(db, projection, selection, selectionArgs, null, null, sortOrder);
            if (cursor != null) {
                // Lets the returned cursor learn of later notifyChange calls on this URI.
                cursor.setNotificationUri(getContext().getContentResolver(), uri);
            }

            return cursor;
        }
    }

    @Override
    public Uri insert(@NonNull Uri uri, ContentValues values) {
        synchronized (lock) {
            final SQLiteDatabase db = dbHelper.getWritableDatabase();

            // Matching happens after the writable database is opened, so an unknown URI still
            // opens or upgrades it before null is returned.
            switch (URI_MATCHER.match(uri)) {
                case MATCH_ANNOUNCE:
                    return insertRow(db, uri, RideDbHelper.TABLE_ANNOUNCE, values);

                case MATCH_ORDER_TRACK:
                    return insertRow(db, uri, RideDbHelper.TABLE_ORDER_TRACK, values);

                case MATCH_POI_HISTORY:
                    return insertRow(db, uri, RideDbHelper.TABLE_POI_HISTORY, values);

                case MATCH_ORDER_TRACK_N:
                    return insertRow(db, uri, RideDbHelper.TABLE_ORDER_TRACK_N, values);
                case MATCH_HOT_MAP_POI_HISTORY:
                    return insertRow(db, uri, RideDbHelper.TABLE_HOT_MAP_POI_HISTORY, values);
                default:
                    break;
            }
        }

        return null;
    }

    /**
     * Inserts one row and, on success, returns the caller's URI with the new row id appended, e.g.
     * .../tbl_poi_history with id 7 gives .../tbl_poi_history/7. SQLiteDatabase.insert returns -1
     * on failure, so any id not above zero yields null and sends no notification.
     */
    private Uri insertRow(SQLiteDatabase db, Uri uri, String tbl, ContentValues values) {
        final long rowId = db.insert(tbl, null, values);
        if (rowId > 0) {
            final Uri ret = ContentUris.withAppendedId(uri, rowId);

            try {
                // A failure to notify is only logged, so the row stays inserted and its URI is
                // still returned.
                getContext().getContentResolver().notifyChange(ret, null);
            } catch (Exception e) {
                DriverLogger.getInstance().error(Log.getStackTraceString(e));
            }

            return ret;
        }

        return null;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        // Returns 0 without touching the database.
        return 0;
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {

        // Stays 0 for an unknown URI, and that is what the caller then receives.
        int count = 0;
        try {
            synchronized (lock) {
                final SQLiteDatabase db = dbHelper.getWritableDatabase();

                switch (URI_MATCHER.match(uri)) {
                    case MATCH_ANNOUNCE:
                        count = db.delete(RideDbHelper.TABLE_ANNOUNCE, selection, selectionArgs);
                        break;

                    case MATCH_ORDER_TRACK:
                        count = db.delete(RideDbHelper.TABLE_ORDER_TRACK, selection, selectionArgs);
                        break;

                    case MATCH_POI_HISTORY:
                        count = db.delete(RideDbHelper.TABLE_POI_HISTORY, selection, selectionArgs);
                        break;

                    case MATCH_ORDER_TRACK_N:
                        count = db.delete(RideDbHelper.TABLE_ORDER_TRACK_N, selection, selectionArgs);
                        break;
                    case MATCH_HOT_MAP_POI_HISTORY:
                        count = db.delete(RideDbHelper.TABLE_HOT_MAP_POI_HISTORY, selection, selectionArgs);
                        break;
                    default:
                        break;
                }
            }
        } finally {
            // Runs in finally, so observers of the URI are notified after every call, including
            // one that matched no table, deleted no rows or threw.
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return count;
    }

    @Override
    public String getType(Uri uri) {
        // No MIME type is reported for any URI.
        return null;
    }

    @Override
    public int update(@NonNull Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        try {
            synchronized (lock) {
                final SQLiteDatabase db = dbHelper.getWritableDatabase();

                switch (URI_MATCHER.match(uri)) {
                    case MATCH_ANNOUNCE:
                        count = db.update(RideDbHelper.TABLE_ANNOUNCE, values, selection, selectionArgs);
                        break;

                    case MATCH_ORDER_TRACK:
                        count = db.update(RideDbHelper.TABLE_ORDER_TRACK, values, selection, selectionArgs);
                        break;

                    case MATCH_POI_HISTORY:
                        count = db.update(RideDbHelper.TABLE_POI_HISTORY, values, selection, selectionArgs);
                        break;

                    case MATCH_ORDER_TRACK_N:
                        count = db.update(RideDbHelper.TABLE_ORDER_TRACK_N, values, selection, selectionArgs);
                        break;
                    case MATCH_HOT_MAP_POI_HISTORY:
                        count = db.update(RideDbHelper.TABLE_HOT_MAP_POI_HISTORY, values, selection, selectionArgs);
                        break;

                    default:
                        break;
                }
            }
        } finally {
            // As in delete, the notification goes out whatever the outcome; the returned count is
            // the number of rows updated, or 0 for an unknown URI.
            getContext().getContentResolver().notifyChange(uri, null);
        }

        return count;
    }
}
