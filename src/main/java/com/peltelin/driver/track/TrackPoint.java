/*
 * A record of one collected location sample: GPS fields, accelerometer and origin readings, track
 * id, status and upload state. Every field except rowId is final. Points are made through Builder:
 * set fields in any order, then build() copies the current values into a new TrackPoint.
 * toBuilder() loads a point back into a Builder so a changed copy can be built without touching
 * the original. The builder normalises two inputs: a non-positive gpsTime becomes the current
 * time, and a null or empty track id becomes DEFAULT_TRACK_ID.
 */
package com.peltelin.driver.track;

import android.text.TextUtils;

import com.peltelin.driver.sdk.util.TimeUtil;

/**
 * 轨迹采集到的位置
 */
public final class TrackPoint {
    /**
     * Track id used when none is given; the Builder starts with it and setTrackId falls back to
     * it.
     */
    public static final String DEFAULT_TRACK_ID = "-1";

    /**
     * Not final, unlike the other fields, so the row id can be set on an existing point.
     */
    public long rowId;
    public final String driverId;
    public final String gpsType;
    public final double latitude;
    public final double longitude;
    public final long gpsTime;
    public final double speed;
    public final double accuracy;
    public final double direction;
    public final float accelZ;
    public final float accelY;
    public final float accelX;
    public final float originP;
    public final float originR;
    public final float originY;
    public final String trackId;
    public final int status;
    public final int uploadFlag;
    /**
     * The array is stored by reference, not copied, so the caller's later writes to it show up in
     * this point and in any copy made through toBuilder.
     */
    public final byte[] extraData;

    private TrackPoint(Builder builder) {
        this.rowId = builder.rowId;
        this.driverId = builder.driverId;
        this.gpsType = builder.gpsType;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.gpsTime = builder.gpsTime;
        this.speed = builder.speed;
        this.accuracy = builder.accuracy;
        this.direction = builder.direction;
        this.accelZ = builder.accelZ;
        this.accelY = builder.accelY;
        this.accelX = builder.accelX;
        this.originP = builder.originP;
        this.originR = builder.originR;
        this.originY = builder.originY;
        this.trackId = builder.trackId;
        this.status = builder.status;
        this.uploadFlag = builder.uploadFlag;
        this.extraData = builder.extraData;
    }

    /**
     * Returns a Builder preloaded with this point's values, so a modified copy can be built; the
     * extraData array is shared between the two.
     */
    public Builder toBuilder() {
        return new Builder(this);
    }

    public static class Builder {
        private long rowId;
        private String driverId;
        private String gpsType;
        private double latitude;
        private double longitude;
        /**
         * Stays 0 if setGpsTime is never called, because the fallback to the current time only
         * runs inside the setter.
         */
        private long gpsTime;
        private double speed;
        private double accuracy;
        private double direction;
        private float accelZ;
        private float accelY;
        private float accelX;
        private float originP;
        private float originR;
        private float originY;
        /**
         * Defaults to DEFAULT_TRACK_ID, so a point built without setTrackId gets "-1" rather than
         * null.
         */
        private String trackId = DEFAULT_TRACK_ID;
        private int status;
        private int uploadFlag;
        private byte[] extraData;

        public Builder(){}

        /**
         * Copies fields directly instead of calling the setters, so the gpsTime and trackId rules
         * are not reapplied to the copied values.
         */
        private Builder(TrackPoint p) {
            this.rowId = p.rowId;
            this.driverId = p.driverId;
            this.gpsType = p.gpsType;
            this.latitude = p.latitude;
            this.longitude = p.longitude;
            this.gpsTime = p.gpsTime;
            this.speed = p.speed;
            this.accuracy = p.accuracy;
            this.direction = p.direction;
            this.accelZ = p.accelZ;
            this.accelY = p.accelY;
            this.accelX = p.accelX;
            this.originP = p.originP;
            this.originR = p.originR;
            this.originY = p.originY;
            this.trackId = p.trackId;
            this.status = p.status;
            this.uploadFlag = p.uploadFlag;
            this.extraData = p.extraData;
        }

        public Builder setRowId(long rowId) {
            this.rowId = rowId;
            return this;
        }

        public Builder setDriverId(String driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder setGpsType(String gpsType) {
            this.gpsType = gpsType;
            return this;
        }

        public Builder setLatitude(double latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder setLongitude(double longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder setGpsTime(long gpsTime) {
            // Zero or negative times are treated as missing: setGpsTime(0) or setGpsTime(-5)
            // records TimeUtil.now() at the moment of the call, while any positive value is kept
            // as given.
            this.gpsTime = gpsTime > 0 ? gpsTime : TimeUtil.now();
            return this;
        }

        public Builder setSpeed(double speed) {
            this.speed = speed;
            return this;
        }

        public Builder setAccuracy(double accuracy) {
            this.accuracy = accuracy;
            return this;
        }

        public Builder setDirection(double direction) {
            this.direction = direction;
            return this;
        }

        public Builder setAccelZ(float accelZ) {
            this.accelZ = accelZ;
            return this;
        }

        public Builder setAccelY(float accelY) {
            this.accelY = accelY;
            return this;
        }

        public Builder setAccelX(float accelX) {
            this.accelX = accelX;
            return this;
        }

        public Builder setOriginP(float originP) {
            this.originP = originP;
            return this;
        }

        public Builder setOriginR(float originR) {
            this.originR = originR;
            return this;
        }

        public Builder setOriginY(float originY) {
            this.originY = originY;
            return this;
        }

        public Builder setTrackId(String trackId) {
            // TextUtils.isEmpty treats null and "" alike, so both become "-1"; a blank string such
            // as " " is not empty and is kept as is.
            this.trackId = TextUtils.isEmpty(trackId) ? DEFAULT_TRACK_ID : trackId;
            return this;
        }

        public Builder setStatus(int status) {
            this.status = status;
            return this;
        }

        public Builder setUploadFlag(int flag) {
            this.uploadFlag = flag;
            return this;
        }

        public Builder setExtraData(byte[] extraData) {
            this.extraData = extraData;
            return this;
        }

        /**
         * Each call creates a new TrackPoint from the builder's current values, so one builder can
         * produce several points.
         */
        public TrackPoint build() {
            return new TrackPoint(this);
        }
    }

    @Override
    public String toString() {
        // Comma-separated form: gpsTime divided by 1000 with integer division (12345 becomes 12),
        // then latitude, longitude, labelled speed, accuracy, location type and direction. After
        // those come the three accel values and the three origin values, each group joined by '|'.
        // rowId, driverId, trackId, status, uploadFlag and extraData are left out.
        return gpsTime / 1000 + "," + latitude + "," + longitude + ",spd=" + speed + ",accuracy=" +
                accuracy + ",loc_type=" + gpsType + ",dir=" + direction + "," +
                accelZ + "|" + accelY + "|" + accelX + "," + originP + "|" + originR + "|" + originY;
    }
}
