/*
 * Calls the KF turbo omega and permission modules the way the React Native bridge would, and
 * converts their WritableMap results to plain maps for comparison. Covers event tracking and the
 * omega id, permission status codes, notification status, and permission requests made through the
 * top activity.
 */
package com.didi.sdk.foundation.drn.core.module.kf;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.foundation.drn.seventysixkpktb.BridgeMapsKt;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class KFTurboModulesTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ReactApplicationContext bridge = new ReactApplicationContext(app);

    /**
     * Permission calls take the kind to check under the type key.
     */
    private static WritableNativeMap type(String type) {
        WritableNativeMap map = new WritableNativeMap();
        map.putString("type", type);
        return map;
    }

    /**
     * Plain maps compare by value, so whole results can be checked with assertEquals.
     */
    private static Map<String, Object> js(WritableMap map) {
        return BridgeMapsKt.toHashMap(map);
    }

    @Test
    public void trackEventAndOmegaId() {
        KFTurboOmegaModule omega = new KFTurboOmegaModule(bridge);
        WritableNativeMap params = new WritableNativeMap();
        params.putString("page", "home");
        WritableNativeMap config = new WritableNativeMap();
        config.putString("event", "kf_x_ck");
        config.putMap("params", params);

        // A valid event returns code 0 and logs the event id followed by its params; an empty
        // event name or a null config returns -1003 instead.
        assertEquals(0, js(omega.trackEventSync(config)).get("code"));
        assertTrue(ShadowLog.getLogsForTag("Tracking").stream().anyMatch(l -> l.msg.equals("kf_x_ck {page=home}")));
        config.putString("event", "");
        assertEquals(-1003, js(omega.trackEventSync(config)).get("code"));
        assertEquals(-1003, js(omega.trackEventSync(null)).get("code"));

        // The id sits under data.omgId and is the same on every call.
        Map<String, Object> id = js(omega.getOmegaIdSync(null));
        assertEquals(0, id.get("code"));
        String omgId = (String) ((Map<?, ?>) id.get("data")).get("omgId");
        assertFalse(omgId.isEmpty());
        assertEquals(id, js(omega.getOmegaIdSync(null)));
    }

    @Test
    public void authStatusFollowsThePermission() {
        KFTurboPermissionModule permission = new KFTurboPermissionModule(bridge);
        // Status 2 means not granted and 3 means granted. Audio follows RECORD_AUDIO, and contacts
        // stays 2 here since it is never granted.
        assertEquals(Map.of("data", Map.of("status", 2)), js(permission.getAuthStatusSync(type("audio"))));
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        assertEquals(Map.of("data", Map.of("status", 3)), js(permission.getAuthStatusSync(type("audio"))));
        assertEquals(Map.of("data", Map.of("status", 2)), js(permission.getAuthStatusSync(type("contacts"))));
    }

    @Test
    public void notificationStatusIsResolved() {
        KFTurboPermissionModule permission = new KFTurboPermissionModule(bridge);
        List<Object> resolved = new ArrayList<>();
        // Notifications are on by default, giving 3; after they are turned off, the next call
        // gives 2. Both results are read right away, with no looper run.
        permission.getNotificationAuthStatusAsync(resolved::add);
        shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        permission.getNotificationAuthStatusAsync(resolved::add);
        assertEquals(Map.of("data", Map.of("status", 3)), js((WritableMap) resolved.get(0)));
        assertEquals(Map.of("data", Map.of("status", 2)), js((WritableMap) resolved.get(1)));
    }

    @Test
    public void requestAuthAsksTheTopActivityWhenNotGranted() {
        FragmentActivity top = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        KFTurboPermissionModule permission = new KFTurboPermissionModule(bridge);
        List<Object> resolved = new ArrayList<>();

        // Location is not granted, so the activity built above is asked for coarse then fine
        // location, and the call resolves with 2 at once.
        permission.requestAuth(type("location"), resolved::add);
        assertArrayEquals(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                shadowOf(top).getLastRequestedPermission().requestedPermissions);
        assertEquals(Map.of("data", Map.of("status", 2)), js((WritableMap) resolved.get(0)));

        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        permission.requestAuth(type("camera"), resolved::add);
        // Camera is already granted, so nothing new is requested: the last request is still the
        // location one, and the result is 3.
        assertEquals(Manifest.permission.ACCESS_COARSE_LOCATION,
                shadowOf(top).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(Map.of("data", Map.of("status", 3)), js((WritableMap) resolved.get(1)));
    }
}
