/*
 * Drives CallStateReceiver through Robolectric's shadow TelephonyManager and main looper, and
 * checks its effect on the shared RecorderHolder recorder and on log lines tagged
 * StatisticsReporter. phoneState sets a call state, broadcasts it and advances the looper clock,
 * so delayed work has run before the assertions. setUp clears the receiver's static state and
 * tearDown stops the recorder, because both outlive a single test.
 */
package com.peltelin.driver.gsui.audiorecorder;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CallStateReceiverTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
    private final RecorderHolder recorder = RecorderHolder.getInstance();

    @Before
    public void setUp() {
        // Clears the static state behind isCalling, so one test's call can't leak into the next.
        CallStateReceiver.reset();
    }

    @After
    public void tearDown() {
        recorder.stopRecording();
    }

    /** The phone's broadcast of a new call state, after the settle delay. */
    private void phoneState(int state) {
        shadowOf(tm).setCallState(state);
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        // Moves the main looper clock 200 ms ahead, which runs tasks posted with a delay up to
        // that length; a plain idle() would leave them queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    @Test
    public void ringingPausesRecordingAndIdleResumesIt() {
        recorder.startRecording();
        phoneState(TelephonyManager.CALL_STATE_RINGING);
        assertTrue(recorder.isPaused());
        assertTrue(CallStateReceiver.isCalling());
        phoneState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(recorder.isRecording());
        assertFalse(recorder.isPaused());
        assertFalse(CallStateReceiver.isCalling());
        // The reporter's line is matched as exact text, numbers and brackets included, so any
        // change to that format breaks this check.
        assertTrue(ShadowLog.getLogsForTag("StatisticsReporter").stream()
                .anyMatch(l -> l.msg.equals("event 8 [4, 1]")));
    }

    @Test
    public void offhookPausesRecordingUntilIdle() {
        recorder.startRecording();
        phoneState(TelephonyManager.CALL_STATE_OFFHOOK);
        assertTrue(recorder.isPaused());
        phoneState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(recorder.isRecording());
        assertFalse(recorder.isPaused());
    }

    @Test
    public void idleStopsNoRecordingItDidNotMark() {
        // The call begins before the recording, so the receiver never paused it; idle must then
        // leave it running as it was.
        phoneState(TelephonyManager.CALL_STATE_RINGING);
        recorder.startRecording();
        phoneState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(recorder.isRecording());
    }

    @Test
    public void dialOnlyReports() {
        recorder.startRecording();
        app.sendBroadcast(new Intent(Intent.ACTION_NEW_OUTGOING_CALL));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recorder.isRecording());
        assertTrue(ShadowLog.getLogsForTag("StatisticsReporter").stream()
                .anyMatch(l -> l.msg.equals("event 8 [2, 1]")));
    }

    @Test
    public void registersOnMiPhonesOnly() {
        // Counts the receivers first, because the count need not start at zero; the default model
        // must add none and a Mi model exactly one.
        int before = shadowOf(app).getRegisteredReceivers().size();
        CallStateReceiver.registerForMiPhone();
        assertEquals(before, shadowOf(app).getRegisteredReceivers().size());
        ShadowBuild.setModel("Mi 10");
        CallStateReceiver.registerForMiPhone();
        assertEquals(before + 1, shadowOf(app).getRegisteredReceivers().size());
    }
}
