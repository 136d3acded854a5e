/*
 * Pauses an active recording while a phone call rings or is answered, resumes it when the line
 * goes idle, and reports each call event through StatisticsReporter. The constructor registers the
 * shared CallStateListener, which updates lastCallState and schedules the static ringing and
 * offhook runnables after a delay. recordingStarted remembers whether this class paused the
 * recorder, and performOnIdle reads it to decide on a restart. onReceive sends outgoing-call
 * broadcasts to performOnDial and feeds the current call state for any other broadcast into the
 * same listener.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.didi.sdk.util.MainThreadHandler;
import com.peltelin.driver.gsui.audiorecorder.utils.RecordUtils;
import com.peltelin.driver.gsui.base.ContextHolder;
import com.peltelin.driver.sdk.log.DriverLogger;
import com.peltelin.driver.util.StatisticsReporter;

public class CallStateReceiver extends BroadcastReceiver {
    private static final String LOG_TAG = "CallStateReceiver -> ";
    /**
     * Shared with CallStateListener, which compares against it and overwrites it; reset puts it
     * back to idle.
     */
    static int lastCallState;
    /**
     * True only while a recording paused here is waiting to be resumed on idle.
     */
    private static boolean recordingStarted;

    static final Runnable offhookRunnable = new OffhookRunnable();
    static final Runnable ringingRunnable = new RingingRunnable();
    private static final PhoneStateListener phoneStateListener = new CallStateListener();
    public static final String ACTION_CALL_STATE_IDLE = "action_call_state_idle";
    public static final String ACTION_CALL_STATE_RINGING = "action_call_state_ringing";
    private static final int CALL_STATE_IDLE = 0;
    /**
     * Delay in milliseconds before the ringing or offhook runnable runs, giving a quick idle
     * report the chance to cancel it.
     */
    static final long DELAY_MS = 200L;


    static {
        // Static initialisers run in textual order, so this runs after the runnable fields above
        // are set and reset removes the real callbacks.
        reset();
    }

    /** 注册电话状态监听 */
    public CallStateReceiver() {
        try {
            TelephonyManager tm = (TelephonyManager) ContextHolder.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                try {
                    // Unregistering first keeps the single static listener from being registered
                    // twice when more than one receiver instance is created.
                    tm.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE);
                } catch (Exception e) {
                    DriverLogger.getInstance().warn("TM unReg failed in CallStateReceiver : " + Log.getStackTraceString(e));
                }
            }
            if (tm != null) {
                tm.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }
        } catch (Exception e) {
            DriverLogger.getInstance().error("TM reg failed in CallStateReceiver : " + Log.getStackTraceString(e));
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            performOnDial();
        } else {
            TelephonyManager tm = (TelephonyManager) ContextHolder.getContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                phoneStateListener.onCallStateChanged(tm.getCallState(), null);
            }
        }
    }

    public static boolean isCalling() {
        TelephonyManager tm = (TelephonyManager) ContextHolder.getContext()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // lastCallState is the fallback when no TelephonyManager is available or getCallState
        // throws.
        int state = lastCallState;
        try {
            if (tm != null) {
                state = tm.getCallState();
                RecordUtils.log(LOG_TAG, "isCalling state = " + state);
            }
        } catch (Exception e) {
            // 不需要处理
        }
        return state == TelephonyManager.CALL_STATE_OFFHOOK || state == TelephonyManager.CALL_STATE_RINGING;
    }

    public static void reset() {
        recordingStarted = false;
        lastCallState = CALL_STATE_IDLE;

        MainThreadHandler.removeCallbacks(ringingRunnable);
        MainThreadHandler.removeCallbacks(offhookRunnable);
    }

    private static void performOnDial() {
        boolean isRecording = RecorderHolder.getInstance().isRecording();
        RecordUtils.log(LOG_TAG, "performOnDial: isRecording = " + isRecording, ", sIsRecording = " + recordingStarted);

        // Event code 2 marks a dial, with 1 or 0 for whether recording was active; ringing,
        // offhook and idle use 1, 3 and 4.
        StatisticsReporter.report(8, "2", isRecording ? "1" : "0");
    }

    static void performOnIdle() {
        boolean wasRecording = recordingStarted;
        RecordUtils.log(LOG_TAG, "performOnIdle: sIsRecording = " + recordingStarted);
        // Resumes only a recording that this class paused on ringing or offhook.
        if (recordingStarted) {
            // Cleared before restarting so a second idle report cannot start the recorder again.
            recordingStarted = false;
            startRecording();
        }

        StatisticsReporter.report(8, "4", wasRecording ? "1" : "0");
    }

    static void performOnOffhook() {
        boolean isRecording = RecorderHolder.getInstance().isRecording();
        RecordUtils.log(LOG_TAG, "performOnOffhook: isRecording = " + isRecording);
        // The flag is only set here, never cleared: if ringing already paused the recorder and it
        // no longer reports recording, the true value from ringing survives until idle.
        if (isRecording) {
            recordingStarted = true;
            pauseRecording();
        }

        StatisticsReporter.report(8, "3", isRecording ? "1" : "0");
    }

    static void performOnRinging() {
        boolean isRecording = RecorderHolder.getInstance().isRecording();
        RecordUtils.log(LOG_TAG, "performOnRinging: isRecording = " + isRecording);
        // Overwrites the flag from the current recorder state, so a ring while not recording
        // clears a stale true.
        recordingStarted = isRecording;
        if (recordingStarted) {
            pauseRecording();
        }

        StatisticsReporter.report(8, "1", isRecording ? "1" : "0");
    }

    private static void startRecording() {
        RecorderHolder.getInstance().startRecording();
    }

    private static void pauseRecording() {
        RecorderHolder.getInstance().pauseRecording();
    }

    /**
     * 仅在型号以 MI 开头的设备上注册电话状态广播
     */
    public static void registerForMiPhone() {
        // Matches any model whose upper-cased name starts with MI; other devices get no
        // PHONE_STATE receiver from this method.
        if (Build.MODEL.toUpperCase().startsWith("MI")) {
            IntentFilter filter = new IntentFilter();
            filter.addAction("android.intent.action.PHONE_STATE");
            filter.setPriority(Integer.MAX_VALUE);
            RecordUtils.registerReceiver(new CallStateReceiver(), filter);
        }
    }
}
