/*
 * Checks TrackPoint.Builder's fallback values, toBuilder copying and the comma-separated toString
 * layout.
 */
package com.peltelin.driver.track;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackPointTest {

    @Test
    public void builderDefaultsAndToString() {
        long before = System.currentTimeMillis();
        TrackPoint p = new TrackPoint.Builder().setTrackId("").setGpsTime(0).setLatitude(1.5).setLongitude(2.5)
                .setSpeed(3).setAccuracy(4).setGpsType("gps").setDirection(5)
                .setAccelZ(6).setAccelY(7).setAccelX(8).setOriginP(9).setOriginR(10).setOriginY(11).build();
        // An empty track id becomes "-1" and a zero GPS time becomes the build time, which is why
        // the clock is read before and after.
        assertEquals("-1", p.trackId);
        assertTrue(p.gpsTime >= before && p.gpsTime <= System.currentTimeMillis());

        TrackPoint q = p.toBuilder().setTrackId("t1").setGpsTime(1700000000999L).build();
        assertEquals("t1", q.trackId);
        // GPS time prints in whole seconds: 1700000000999 ms shows as 1700000000, with the 999 ms
        // dropped.
        assertEquals("1700000000,1.5,2.5,spd=3.0,accuracy=4.0,loc_type=gps,dir=5.0,6.0|7.0|8.0,9.0|10.0|11.0",
                q.toString());
    }
}
