/*
 * Checks ReportStatustUtil's status codes: 2 when a device or service is missing, and otherwise 0
 * or 1 for off or on, or for permission denied or granted.
 */
package com.didi.sdk.business.core.safety.collect.util;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class ReportStatustUtilTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void missingDevicesGiveTwo() {
        // With no Wi-Fi service registered the status is 2, and it is likewise 2 when Bluetooth is
        // unsupported.
        ShadowContextImpl base = Shadow.extract(app.getBaseContext());
        base.removeSystemService(Context.WIFI_SERVICE);
        assertEquals(2, ReportStatustUtil.INSTANCE.getWifiToggleStatus());
        ShadowBluetoothAdapter.setIsBluetoothSupported(false);
        assertEquals(2, ReportStatustUtil.INSTANCE.getBluetoothToggleStatus());
    }

    @Test
    public void locationPermissionNeedsFineAndCoarse() {
        // Fine location alone still gives 0; both fine and coarse are needed for 1.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals(0, ReportStatustUtil.INSTANCE.getLocatePermsGrantStatus());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(1, ReportStatustUtil.INSTANCE.getLocatePermsGrantStatus());
    }

    @Test
    public void locationModeOffGivesZero() {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        assertEquals(0, ReportStatustUtil.INSTANCE.getLocateToggleStatus());
        // Any mode other than off counts as on, so sensors-only gives 1.
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_SENSORS_ONLY);
        assertEquals(1, ReportStatustUtil.INSTANCE.getLocateToggleStatus());
    }
}
