/*
 * Drives the running app end to end in one Robolectric test and prints each outcome instead of
 * asserting it. The steps run in this order: the ride database through its content provider, the
 * config store, call-state broadcasts against the recorder, the dynamic command list, the
 * cancel-confirm activity, binary and JSON push delivery, a safety-collection upload and two React
 * Native modules. The steps share app-wide singletons and tables, so each later step sees the
 * earlier state. That is why the recorder is restarted and a track row is reinserted before the
 * commands run.
 */
package com.peltelin.driver;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.widget.TextView;

import com.didi.sdk.business.api.push.CommonDiPushListener;
import com.didi.sdk.business.api.push.model.DmcMsg;
import com.didi.sdk.business.core.safety.collect.model.CollectCmdMsg;
import com.didi.sdk.business.core.safety.collect.push.SafetyCollectDmcDiPushListener;
import com.didi.sdk.business.core.safety.net.RetrofitWrapperNode;
import com.didi.sdk.foundation.drn.core.module.kf.KFTurboOmegaModule;
import com.didi.sdk.foundation.drn.core.module.kf.KFTurboPermissionModule;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2;
import com.didi.sdk.foundation.protobuf.PushMessageType;
import com.didi.sdk.foundation.protobuf.PushMsg;
import com.didi.sdk.foundation.push.PushHostConfig;
import com.didi.sdk.foundation.push.didi.listener.base.DiPushListener;
import com.didi.sdk.foundation.push.hh.HhPushManager;
import com.didi.sdk.push.ByteArrayPushResponse;
import com.didi.sdk.push.PushReceiveListener;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableNativeMap;
import com.garvidor.didi.gsui.coreservices.command.CommandManager;
import com.peltelin.driver.app.DriverApp;
import com.peltelin.driver.charge.OrderFeeDispatcher;
import com.peltelin.driver.config.ImConfig;
import com.peltelin.driver.database.DataProvider;
import com.peltelin.driver.track.TrackOrderCleaner;
import com.peltelin.driver.gsui.audiorecorder.CallStateReceiver;
import com.peltelin.driver.order_serving.cancelconfirm.CancelConfirmActivity;
import com.peltelin.driver.gsui.audiorecorder.RecorderHolder;
import com.peltelin.driver.track.TrackPoint;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.ByteString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ServiceLoader;
import java.util.concurrent.TimeUnit;

/**
 * Starts the app under Robolectric, its host: Robolectric creates DriverApp from the manifest, and
 * this example uses the app's own entry points and prints what it saw. Run it with the README's
 * start command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /**
     * ServiceLoader yields raw PushReceiveListener instances, and casting them to byte-array
     * listeners is unchecked, hence the suppression.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric builds the Application class named in the manifest, so this comparison shows
        // whether the app's own startup set the DriverApp singleton.
        System.out.println("started: " + app.getClass().getName() + " (DriverApp.getInstance() set: "
                + (DriverApp.getInstance() == app) + ")");

        // Ride database: a track point is written through the provider, read back, then cleared.
        Uri tracks = Uri.parse("content://" + DataProvider.AUTHORITY + "/tbl_order_track");
        // Only trackId, latitude, longitude and gpsTime are copied into the row; speed and GPS
        // type appear only in the printed point.
        TrackPoint point = new TrackPoint.Builder().setTrackId("order-1").setGpsTime(0)
                .setLatitude(39.9).setLongitude(116.4).setSpeed(8.5).setGpsType("gps").build();
        ContentValues row = new ContentValues();
        row.put("track_id", point.trackId);
        row.put("lat", point.latitude);
        row.put("lng", point.longitude);
        row.put("gps_time", point.gpsTime);
        System.out.println("track point: " + point);
        // insert returns the new row's URI, so its id appears in the output.
        System.out.println("inserted: " + app.getContentResolver().insert(tracks, row));
        try (Cursor c = app.getContentResolver().query(tracks, null, null, null, null)) {
            System.out.println("rows in tbl_order_track: " + c.getCount());
        }
        // The cleaner empties tbl_order_track, so the count that follows is expected to be zero.
        TrackOrderCleaner.getInstance(app).clear();
        try (Cursor c = app.getContentResolver().query(tracks, null, null, null, null)) {
            System.out.println("rows after TrackOrderCleaner.clear(): " + c.getCount());
        }
    
        // Config store: the driver's phone and id are kept and read back.
        ImConfig.getInstance().setDriverPhone("13800000000");
        ImConfig.getInstance().setUid("42");
        // The uid is stored as a number and read back as text through getDriverId, so setting "42"
        // prints driver id 42.
        System.out.println("config: phone " + ImConfig.getInstance().getDriverPhone() + ", driver id "
                + ImConfig.getInstance().getDriverId());

        // Call state: a call rings while recording, then ends; the phone's broadcasts reach the
        // receiver that the manifest declares.
        RecorderHolder.getInstance().startRecording();
        // The phone starts ringing while a recording runs; the printed flags show how the receiver
        // and recorder reacted.
        phoneState(app, TelephonyManager.CALL_STATE_RINGING);
        System.out.println("ringing: calling " + CallStateReceiver.isCalling() + ", recording "
                + RecorderHolder.getInstance().isRecording() + ", paused " + RecorderHolder.getInstance().isPaused());
        phoneState(app, TelephonyManager.CALL_STATE_IDLE);
        System.out.println("idle: calling " + CallStateReceiver.isCalling() + ", recording "
                + RecorderHolder.getInstance().isRecording() + ", paused " + RecorderHolder.getInstance().isPaused());

        // Commands: 1000 stops the recording, 1001 clears the order tracks.
        RecorderHolder.getInstance().startRecording();
        // The cleaner emptied the table above, so a row is inserted again for command 1001 to
        // remove.
        app.getContentResolver().insert(tracks, row);
        String commands = "{\"dynamic_command\":[{\"commandId\":1000},{\"commandId\":1001}]}";
        System.out.println("has command: " + CommandManager.Companion.hasCommand(commands));
        CommandManager.Companion.getInstance().parseCommand(commands);
        try (Cursor c = app.getContentResolver().query(tracks, null, null, null, null)) {
            System.out.println("after commands: recording " + RecorderHolder.getInstance().isRecording()
                    + ", rows in tbl_order_track " + c.getCount());
        }

        // The cancel-confirm screen, opened for a sample order.
        CancelConfirmActivity.actionStart(app, "order-1", null);
        // Under Robolectric, actionStart only records the intent on the shadow application. The
        // next started intent is taken from there and used to build and set up the activity by
        // hand.
        CancelConfirmActivity screen = Robolectric.buildActivity(CancelConfirmActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        System.out.println("cancel screen: \"" + ((TextView) screen.findViewById(R.id.cancel_confirm_message)).getText()
                + "\" [" + ((TextView) screen.findViewById(R.id.cancel_confirm_ok)).getText() + "] ["
                + ((TextView) screen.findViewById(R.id.cancel_confirm_back)).getText() + "]");
        // Pressing confirm, then printing isFinishing, shows whether confirming closes the screen.
        screen.findViewById(R.id.cancel_confirm_ok).performClick();
        System.out.println("after confirm: screen finishing " + screen.isFinishing());

        // Pushes: the push channel is the host here, handing bytes to the listeners that the app
        // registers in META-INF/services, and JSON to HhPushManager.
        OrderFeeDispatcher.addListener(info -> System.out.println("fee push: order " + info.getOrderId()
                + " fee " + info.getFee()));
        // The fee message becomes the payload of an envelope whose type marks it as a realtime
        // fee, and the envelope is then wrapped as an app push. Listeners unpack both layers.
        byte[] fee = new OrderRealtimeFeeReqV2.Builder().oid("order-1").plutus_data("p").total_fee("12.5").build()
                .toByteArray();
        byte[] envelope = new PushMsg.Builder().p_id(7L).type(PushMessageType.kPushMessageTypeOrderRealtimeFeeReqV2
                .getValue()).payload(ByteString.of(fee)).build().toByteArray();
        ByteArrayPushResponse appPush = new ByteArrayPushResponse(MsgType.kMsgTypeAppPushMessageReq.getValue(), envelope);
        // Every DiPushListener registered as a service receives the push, and the charge listener
        // passes the fee to the printing listener added above.
        for (DiPushListener l : ServiceLoader.load(DiPushListener.class, getClass().getClassLoader())) {
            l.onReceive(appPush);
        }
        // Reporting the arrival needs a reachable push host, so a local server gets one queued
        // reply and PushHostConfig is pointed at it before the PushReceiveListeners run.
        MockWebServer pushHost = new MockWebServer();
        pushHost.enqueue(new MockResponse());
        pushHost.start();
        PushHostConfig.setHostUrl(pushHost.url("/").toString());
        for (PushReceiveListener<?> l : ServiceLoader.load(PushReceiveListener.class, getClass().getClassLoader())) {
            ((PushReceiveListener<ByteArrayPushResponse>) l).onReceive(appPush);
        }
        // takeRequest waits up to five seconds, and the printed path includes the query built from
        // the envelope's p_id 7.
        System.out.println("arrival reported to the push host: " + pushHost.takeRequest(5, TimeUnit.SECONDS).getPath());
        pushHost.shutdown();
        HhPushManager.INSTANCE.getCommonListener().addListener(new CommonDiPushListener() {
            @Override
            public int getMsgType() {
                return 7;
            }

            @Override
            public void onReceive(String msg) {
                System.out.println("common hh-push of type 7: " + msg);
            }
        });
        // The main looper is idled so the listener registration has reached HhPushManager before
        // the JSON push is delivered.
        shadowOf(Looper.getMainLooper()).idle();
        // The push's recommend_type 7 matches the listener's getMsgType, so the recommend_msg
        // object is printed as JSON.
        HhPushManager.INSTANCE.onReceive(PushMessageType.kPushMessageTypeCommonMsgReq.getValue(),
                "{\"recommend_type\":7,\"recommend_msg\":{\"title\":\"New area open\"}}");

        // Safety collection: a DMC push of type 991006 collects the device's surroundings and
        // uploads them to the safety server, here a local one.
        MockWebServer safetyServer = new MockWebServer();
        // The single reply carries errno 0 for the one upload expected.
        safetyServer.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        safetyServer.start();
        // The safety Retrofit base URL is pointed at the local server, so the collected report
        // arrives there.
        RetrofitWrapperNode.setBaseUrl(safetyServer.url("/").toString());
        CollectCmdMsg collect = new CollectCmdMsg();
        collect.setBackParams("trip-1");
        new SafetyCollectDmcDiPushListener().onReceived(new DmcMsg<>(991006, collect));
        // The uploaded body is JSON whose param field holds the report in Base64. Flag 0 is
        // Base64.DEFAULT, and the decoded bytes are printed as text.
        String param = new org.json.JSONObject(safetyServer.takeRequest(10, TimeUnit.SECONDS).getBody().readUtf8())
                .getString("param");
        System.out.println("safety report uploaded: " + new String(android.util.Base64.decode(param, 0)));
        safetyServer.shutdown();

        // React Native modules: the bridge is the host, played here with maps as JavaScript
        // would send them.
        ReactApplicationContext bridge = new ReactApplicationContext(app);
        // Maps are built as JavaScript would pass them, and the synchronous module methods return
        // a value that is printed at once.
        WritableNativeMap event = new WritableNativeMap();
        event.putString("event", "kf_x_ck");
        System.out.println("trackEventSync: " + new KFTurboOmegaModule(bridge).trackEventSync(event));
        WritableNativeMap audio = new WritableNativeMap();
        audio.putString("type", "audio");
        System.out.println("getAuthStatusSync(audio): " + new KFTurboPermissionModule(bridge).getAuthStatusSync(audio));
    }

    /**
     * Sets the shadow telephony call state, then broadcasts the phone-state change that the
     * manifest's receiver handles. It runs the main looper for 200 ms so the receiver and anything
     * it posts have run before the caller reads the recorder flags.
     */
    private static void phoneState(Application app, int state) {
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(state);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
