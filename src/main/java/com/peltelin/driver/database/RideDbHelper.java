/*
 * Creates and migrates the ride.db SQLite file that backs the content provider. A fresh install
 * runs onCreate, which builds all five tables at their newest shape; an existing file runs
 * onUpgrade, which applies each schema step whose version is above the stored one, in ascending
 * order. Every statement goes through execSql, which logs and swallows errors, so one failing
 * statement does not stop the rest. The table name constants are shared with the provider, which
 * uses them both as URI paths and as table names.
 */
package com.peltelin.driver.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.provider.BaseColumns;
import android.util.Log;

import com.peltelin.driver.database.DatabaseComponent.AnnounceColumns;
import com.peltelin.driver.sdk.log.DriverLogger;

class RideDbHelper extends SQLiteOpenHelper {

    private static final String DB_NAME = "ride.db";

    private static final int VERSION_1 = 1;
    private static final int VERSION_4 = 4;
    private static final int VERSION_22 = 22;
    private static final int VERSION_26 = 26;
    private static final int VERSION_27 = 27;
    private static final int VERSION_28 = 28;
    private static final int VERSION_29 = 29;
    private static final int VERSION_30 = 30;
    private static final int VERSION_31 = 31;
    private static final int VERSION_32 = 32;

    private static final int VERSION_33 = 33;

    // 数据库版本更新需要额外添加对应的发布版本的常量声明
    private static final int DB_VERSION = VERSION_33;

    public static final String TABLE_ANNOUNCE = "tbl_announce";
    public static final String TABLE_ORDER_TRACK = "tbl_order_track";
    public static final String TABLE_POI_HISTORY = "tbl_poi_history";

    public static final String TABLE_ORDER_TRACK_N = "tbl_order_track_n";

    public static final String TABLE_HOT_MAP_POI_HISTORY = "hot_map_poi_history";

    private static final String SEPARATOR = " , ";

    /**
     * Column list shared by both order track tables; SEPARATOR supplies the comma between az and
     * o_y. It has no trailing comma, so users append SEPARATOR before adding more columns or close
     * the list directly.
     */
    private static final String ORDER_TRACK_COLUMNS = "_id INTEGER PRIMARY KEY AUTOINCREMENT,"
            + "track_id TEXT, driver_id TEXT, upload_id TEXT DEFAULT -1, lat DOUBLE, lng DOUBLE, "
            + "gps_time LONG, speed FLOAT, accuracy FLOAT, direction FLOAT, gps_type TEXT, "
            + "ax FLOAT, ay FLOAT, az FLOAT" + SEPARATOR
            + "o_y FLOAT, o_r FLOAT, o_p FLOAT";


    /**
     * Already holds every announce column that the upgrade steps add, so a fresh database matches
     * a fully upgraded one.
     */
    private static final String CREATE_ANNOUNCE = "CREATE TABLE IF NOT EXISTS " + TABLE_ANNOUNCE + "("
            + AnnounceColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT,"
            + AnnounceColumns.DID + " TEXT, "
            + AnnounceColumns.TYPE + " INTEGER DEFAULT 0,"
            + AnnounceColumns.PORTAL_TYPE + " INTEGER DEFAULT -1,"
            + AnnounceColumns.PUSH_TIME + " INT8,"
            + AnnounceColumns.EXPIRE_TIME + " INT8,"
            + AnnounceColumns.READ + " INTEGER DEFAULT 0,"
            + AnnounceColumns.DATA + " TEXT NOT NULL,"
            + AnnounceColumns.READ_FLAG + " INTEGER DEFAULT 0,"
            + AnnounceColumns.BC_TYPE + " INTEGER DEFAULT 0,"
            + AnnounceColumns.H5_TXT + " TEXT, "
            + AnnounceColumns.MSG_ID + " TEXT, "
            + AnnounceColumns.EXTEND_VALUE + " TEXT" + " " + ");";

    /**
     * Unlike the _n table, this one ends with an f_upload column, and no upgrade step creates or
     * alters it.
     */
    private static final String CREATE_ORDER_TRACK = "CREATE TABLE IF NOT EXISTS " + TABLE_ORDER_TRACK + "("
            +ORDER_TRACK_COLUMNS+ SEPARATOR
            + "f_upload INTEGER"
            + ");";


    /**
     * Used only by onUpgrade; the status and map_extra_message_data columns are then added by the
     * version 32 and 33 steps.
     */
    private static final String CREATE_ORDER_TRACK_N_V1 = "CREATE TABLE IF NOT EXISTS " + TABLE_ORDER_TRACK_N + "("
            + ORDER_TRACK_COLUMNS
            + ");";

    /**
     * Used on fresh installs; equals the v1 table plus the two columns that the later upgrade
     * steps add.
     */
    static private final String CREATE_ORDER_TRACK_N_WITH_STATUS = "CREATE TABLE IF NOT EXISTS " + TABLE_ORDER_TRACK_N + "("
            + ORDER_TRACK_COLUMNS + SEPARATOR
            + "status INTEGER default 0" + ","
            + "map_extra_message_data BLOB"
            + ");";

    /**
     * Same column layout as the hot map table below; the two differ only in table name.
     */
    static public final String CREATE_POI_HISTORY = "CREATE TABLE IF NOT EXISTS " + TABLE_POI_HISTORY + "("
            + PoiHistoryColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + ","
            + PoiHistoryColumns.CO_TYPE + " INTEGER DEFAULT 0" + ","
            + PoiHistoryColumns.POI_CITY + " TEXT" + ","
            + PoiHistoryColumns.POI_NAME + " TEXT" + ","
            + PoiHistoryColumns.LONGITUDE + " DOUBLE DEFAULT 0" + ","
            + PoiHistoryColumns.LATITUDE + " DOUBLE DEFAULT 0" + ","
            + PoiHistoryColumns.POI_ADDRESS + " TEXT" + ""
            + ");";

    public static final String CREATE_HOT_MAP_POI_HISTORY = "CREATE TABLE IF NOT EXISTS " + TABLE_HOT_MAP_POI_HISTORY + "("
            + PoiHistoryColumns._ID + " INTEGER PRIMARY KEY AUTOINCREMENT" + ","
            + PoiHistoryColumns.CO_TYPE + " INTEGER DEFAULT 0" + ","
            + PoiHistoryColumns.POI_CITY + " TEXT" + ","
            + PoiHistoryColumns.POI_NAME + " TEXT" + ","
            + PoiHistoryColumns.LONGITUDE + " DOUBLE DEFAULT 0" + ","
            + PoiHistoryColumns.LATITUDE + " DOUBLE DEFAULT 0" + ","
            + PoiHistoryColumns.POI_ADDRESS + " TEXT" + ""
            + ");";



    public RideDbHelper(final Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    /**
     * Any exception is logged and not rethrown, so the next statement still runs; an ALTER that
     * adds a column already present, for example, just leaves a log entry.
     */
    private static void execSql(SQLiteDatabase db, String sql, Object... bindArgs) {
        try {
            db.execSQL(sql, bindArgs);
        } catch (Exception e) {
            DriverLogger.getInstance().error(Log.getStackTraceString(e));
        }
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        createTables(db);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, int oldVersion, int newVersion) {
        // A stored version below 1 drops every table and rebuilds them through onCreate at the
        // newest layout.
        if (oldVersion < VERSION_1) {
            dropTables(db);

            onCreate(db);
        } else {
            // Steps are separate ifs, not else-ifs, so an old file passes through every later
            // step. E.g. oldVersion 27 skips the announce steps, creates poi history (28), the v1
            // _n table (29) and hot map history (31), then adds status (32) and
            // map_extra_message_data (33), ending with the same _n columns as a fresh install.
            if (oldVersion < VERSION_4) {
                // add read_flag
                execSql(db, "ALTER TABLE " + TABLE_ANNOUNCE + " ADD "
                        + AnnounceColumns.READ_FLAG + " INTEGER default 0");
            }

            if (oldVersion < VERSION_22) {
                // add bc_type and h5_txt in announce
                execSql(db, "ALTER TABLE " + TABLE_ANNOUNCE + " ADD "
                        + AnnounceColumns.BC_TYPE + " INTEGER default 0");

                execSql(db, "ALTER TABLE " + TABLE_ANNOUNCE + " ADD "
                        + AnnounceColumns.H5_TXT + " TEXT");

            }

            if (oldVersion < VERSION_26) {
                execSql(db, "ALTER TABLE " + TABLE_ANNOUNCE + " ADD "
                        + AnnounceColumns.MSG_ID + " TEXT");
            }

            if (oldVersion < VERSION_27) {
                execSql(db, "ALTER TABLE " + TABLE_ANNOUNCE + " ADD "
                        + AnnounceColumns.EXTEND_VALUE + " TEXT");
            }

            if (oldVersion < VERSION_28) {
                execSql(db, CREATE_POI_HISTORY);
            }

            if (oldVersion < VERSION_29) {
                execSql(db, CREATE_ORDER_TRACK_N_V1);
            }
            // No step is tied to version 30, so a file stored at 30 gets only the 31 to 33 steps.
            if (oldVersion < VERSION_31) {
                execSql(db, CREATE_HOT_MAP_POI_HISTORY);
            }


            if (oldVersion < VERSION_32) {
                execSql(db, "ALTER TABLE " + TABLE_ORDER_TRACK_N + " ADD "
                        + "status" + "  INTEGER default 0");
            }

            if (oldVersion < VERSION_33) {
                execSql(db, "ALTER TABLE " + TABLE_ORDER_TRACK_N + " ADD "
                        + "map_extra_message_data" + "  BLOB");
            }

        }
    }

    /**
     * Uses the newest definitions only; IF NOT EXISTS leaves an existing table, with its current
     * columns, untouched.
     */
    private void createTables(final SQLiteDatabase db) {
        execSql(db, CREATE_ANNOUNCE);
        execSql(db, CREATE_ORDER_TRACK);
        execSql(db, CREATE_ORDER_TRACK_N_WITH_STATUS);
        execSql(db, CREATE_POI_HISTORY);
        execSql(db, CREATE_HOT_MAP_POI_HISTORY);
    }

    /**
     * IF EXISTS lets this run on a file where some tables were never created.
     */
    private void dropTables(final SQLiteDatabase db) {
        execSql(db, "DROP TABLE IF EXISTS " + TABLE_ANNOUNCE);
        execSql(db, "DROP TABLE IF EXISTS " + TABLE_ORDER_TRACK);
        execSql(db, "DROP TABLE IF EXISTS " + TABLE_ORDER_TRACK_N);
        execSql(db, "DROP TABLE IF EXISTS " + TABLE_POI_HISTORY);
        execSql(db, "DROP TABLE IF EXISTS " + TABLE_HOT_MAP_POI_HISTORY);

    }

    /**
     * Column names shared by the poi history and hot map poi history tables; _ID comes from
     * BaseColumns.
     */
    public interface PoiHistoryColumns extends BaseColumns {
        String CO_TYPE = "coType";
        String POI_CITY = "poiCity";
        String POI_NAME = "poiName";
        String LONGITUDE = "longitude";
        String LATITUDE = "latitude";
        String POI_ADDRESS = "poiAddress";
    }

}
