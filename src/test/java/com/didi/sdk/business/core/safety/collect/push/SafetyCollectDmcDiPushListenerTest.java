/*
 * Drives SafetyCollectDmcDiPushListener end to end: a collect command push makes it gather Wi-Fi,
 * location and Bluetooth state and upload a report to a local MockWebServer. push enqueues the
 * server's answer, delivers the push, takes the request and decodes the report. awaitLog then
 * waits for the upload result to be logged.
 */
package com.didi.sdk.business.core.safety.collect.push;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;

import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg;
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowScanResult;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SafetyCollectDmcDiPushListenerTest {

    /** The upload host, one for the class: the upload service is made once, on first use. */
    private static final MockWebServer server = new MockWebServer();

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        RetrofitWrapperNode.setBaseUrl(server.url("/").toString());
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays the DMC push of a collect command, then returns the report that was uploaded. */
    private JSONObject push(String backParams, String answer) throws Exception {
        // One answer is queued per push and one request is taken, so answers and requests stay
        // paired across the tests that share the server.
        server.enqueue(new MockResponse().setBody(answer));
        CollectCmdMsg cmd = new CollectCmdMsg();
        cmd.setBackParams(backParams);
        SafetyCollectDmcDiPushListener listener = new SafetyCollectDmcDiPushListener();
        // 991006 is the message type the listener registers for, and the push below must carry it.
        assertEquals(991006, listener.getTargetMsgTypes()[0]);
        listener.onReceived(new DmcMsg<>(991006, cmd));
        // Waits up to 10 seconds for the upload; on timeout the request is null and the next line
        // throws.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        String param = new JSONObject(request.getBody().readUtf8()).getString("param");
        // The body's param field holds the report JSON, Base64-encoded without line breaks.
        return new JSONObject(new String(Base64.decode(param, Base64.NO_WRAP)));
    }

    /**
     * Polls for about 5 seconds (100 rounds of 50 ms), running the main looper's pending tasks
     * each round, since the upload result is logged only after the request completes.
     */
    private static void awaitLog(String text) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (ShadowLog.getLogsForTag("SafetyCollect").stream().anyMatch(l -> l.msg.contains(text))) {
                return;
            }
            Thread.sleep(50);
        }
        fail("no log: " + text);
    }

    @Test
    public void collectsAndUploadsTheReport() throws Exception {
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        List<ScanResult> scans = new ArrayList<>();
        Set<BluetoothDevice> bonded = new HashSet<>();
        for (int i = 0; i < 25; i++) {
            // 25 networks and 25 bonded devices are created so that the report's cap of 20 per
            // list can be seen.
            scans.add(ShadowScanResult.newInstance("net" + i, "00:00:00:00:00:" + (10 + i), "", -50, 2412));
            bonded.add(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("11:22:33:44:55:" + (10 + i)));
        }
        shadowOf(wifi).setScanResults(scans);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(bonded);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // Both location permissions and a high-accuracy location mode are needed for
        // locationPermission and locationStatus to read 1.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);

        JSONObject report = push("bp-1", "{\"errno\":0}");
        assertEquals("bp-1", report.getString("backParams"));
        assertEquals(1, report.getInt("wifiStatus"));
        assertEquals(1, report.getInt("locationStatus"));
        assertEquals(1, report.getInt("bluetoothStatus"));
        assertEquals(1, report.getInt("locationPermission"));
        assertEquals(1, report.getInt("bluetoothBondState"));
        // Lists are cut to 20 entries and keep scan order, so the first entry is net0.
        assertEquals(20, report.getJSONArray("wifiList").length());
        assertEquals("net0", report.getJSONArray("wifiList").getJSONObject(0).getString("ssid"));
        assertEquals(20, report.getJSONArray("bluetoothList").length());
        awaitLog("upload success");
    }

    @Test
    public void missingBackParamsStillCollectsAndFailureIsLogged() throws Exception {
        // A null backParams is sent as an empty string. With no scans or bonded devices, both
        // lists are empty and the bond state is 0.
        JSONObject report = push(null, "{\"errno\":5,\"errmsg\":\"bad\"}");
        assertEquals("", report.getString("backParams"));
        assertEquals(0, report.getInt("bluetoothBondState"));
        assertEquals(0, report.getJSONArray("wifiList").length());
        // A non-zero errno is logged along with the server's errno and errmsg.
        awaitLog("upload fail, errno=5, errmsg=bad");
    }
}
