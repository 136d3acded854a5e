/*
 * Keeps one process-wide instance, created lazily on first request, and declares the column names
 * of the announcement table that the database helper builds and upgrades.
 */
package com.peltelin.driver.database;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.BaseColumns;

import com.peltelin.driver.sdk.util.SdkComponent;

public final class DatabaseComponent implements SdkComponent {

    @SuppressLint("StaticFieldLeak")
    private static DatabaseComponent INSTANCE;


    private DatabaseComponent(Context context) {

    }

    /**
     * Synchronized so concurrent first calls create only one instance; later calls return it and
     * ignore the context they pass.
     */
    public static synchronized DatabaseComponent getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new DatabaseComponent(context);
        }
        return INSTANCE;
    }

    /**
     * _ID comes from BaseColumns; these names must match the columns created and added in
     * RideDbHelper.
     */
    public interface AnnounceColumns extends BaseColumns {
        String DID = "did";
        String PUSH_TIME = "push_time";
        String EXPIRE_TIME = "expire_time";
        String READ_FLAG = "read_flag";
        String TYPE = "type";
        String PORTAL_TYPE = "portal_type";
        String READ = "read";
        String DATA = "data";
        String BC_TYPE = "bc_type";
        String H5_TXT = "h5_txt";
        String MSG_ID = "msg_id";
        String EXTEND_VALUE = "extend_value";
    }
}
