/*
 * Column-name constants for stored track points, covering location fields, motion sensor readings,
 * track id and upload bookkeeping. Because it extends BaseColumns, it also carries the standard
 * _ID and _COUNT names, so queries and ContentValues can take every key from one type.
 */
package com.peltelin.driver.track;

import android.provider.BaseColumns;

public interface TrackColumns extends BaseColumns {
    String DRIVER_ID = "driver_id";
    String GPS_TYPE = "gps_type";
    String LAT = "lat";
    String LNG = "lng";
    String GPS_TIME = "gps_time";
    String SPEED = "speed";
    String ACCURACY = "accuracy";
    String DIRECTION = "direction";
    String ACCEL_Z = "az";
    String ACCEL_Y = "ay";
    String ACCEL_X = "ax";
    String ORIGIN_P = "o_p";
    String ORIGIN_R = "o_r";
    String ORIGIN_Y = "o_y";
    String TRACK_ID = "track_id";
    @Deprecated
    String STATUS = "status";
    @Deprecated
    String MAP_EXTRA_MESSAGE_DATA = "map_extra_message_data";
    String UPLOAD_FLAG = "f_upload";
    String UPLOAD_ID = "upload_id";
}
