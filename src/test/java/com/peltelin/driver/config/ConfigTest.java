/*
 * ImConfig and DriverInfoConfig are singletons backed by shared preferences. ImConfig is reset
 * before each test so values don't carry over from one test to the next. The tests cover the phone
 * and the numeric uid, a one-time migration of an old string driver id, joining order ids from
 * pushes, and the defaults after reset.
 */
package com.peltelin.driver.config;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigTest {

    private final ImConfig im = ImConfig.getInstance();

    @Before
    public void setUp() {
        im.reset(true);
    }

    @Test
    public void driverPhoneAndUid() {
        im.setDriverPhone("13800000000");
        assertEquals("13800000000", im.getDriverPhone());

        im.setUid("42");
        // A non-numeric uid is ignored, so the earlier value 42 remains.
        im.setUid("abc");
        assertEquals(42, im.getUid());
        assertEquals("42", im.getDriverId());
    }

    @Test
    public void oldDriverIdIsMovedOnce() {
        // Writes the old driver_id key straight into the imconfig preferences. Reading the driver
        // id then moves the value into the uid and deletes the old key.
        RuntimeEnvironment.getApplication().getSharedPreferences("imconfig", Context.MODE_PRIVATE)
                .edit().putString("driver_id", "77").commit();
        assertEquals("77", im.getDriverId());
        assertEquals(77, im.getUid());
        assertNull(RuntimeEnvironment.getApplication().getSharedPreferences("imconfig", Context.MODE_PRIVATE)
                .getString("driver_id", null));
    }

    @Test
    public void oidsFromPushAreJoined() {
        im.appendOidFromPush("a");
        im.appendOidFromPush("b");
        // Order ids are joined with a vertical bar in the order they were appended.
        assertEquals("a|b", im.getOidFromPush());
    }

    @Test
    public void resetRestoresDefaults() {
        im.setUid("42");
        im.setLogEnable(0);
        im.reset(true);
        // After reset, log is enabled as 1, the uid is 0 and the driver id is "0".
        assertEquals(1, im.getLogEnable());
        assertEquals(0, im.getUid());
        assertEquals("0", im.getDriverId());
    }

    @Test
    public void driverInfoCarTypeAndRole() {
        DriverInfoConfig info = DriverInfoConfig.getInstance();
        // With nothing stored, the role defaults to 2.
        assertEquals(2, info.getDriverRole());
        RuntimeEnvironment.getApplication().getSharedPreferences("driverInfo", Context.MODE_PRIVATE)
                .edit().putInt("driver_role", 1).putString("car_type", "suv").commit();
        assertEquals(1, info.getDriverRole());
        assertEquals("suv", info.getCarType());
        // clear restores the default role and an empty car type.
        info.clear();
        assertEquals(2, info.getDriverRole());
        assertEquals("", info.getCarType());
    }
}
