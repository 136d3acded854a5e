/*
 * Turns telephony call-state changes into recording actions, acting on a change only when it
 * differs from the state stored in CallStateReceiver, which this listener then updates. Ringing
 * and offhook schedule CallStateReceiver's runnables after DELAY_MS on the main thread. Idle or
 * any unrecognised state cancels those pending runnables and runs the resume logic at once. Idle
 * and ringing are also sent as local broadcasts.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.didi.sdk.util.MainThreadHandler;
import com.peltelin.driver.gsui.audiorecorder.utils.RecordUtils;
import com.peltelin.driver.gsui.base.ContextHolder;

final class CallStateListener extends PhoneStateListener {
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Repeated reports of the same state, such as from both the registered listener and
        // onReceive, are dropped here.
        if (state != CallStateReceiver.lastCallState) {
            RecordUtils.log("CallStateReceiver -> ", "onCallStateChanged: state = " + state,
                    ", old state = " + CallStateReceiver.lastCallState);
            CallStateReceiver.lastCallState = state;
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:
                    // 发出挂断事件广播
                    Intent idleIntent = new Intent(CallStateReceiver.ACTION_CALL_STATE_IDLE);
                    LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(idleIntent);
                    // 移除队列中尚未执行的延迟任务
                    MainThreadHandler.removeCallbacks(CallStateReceiver.ringingRunnable);
                    MainThreadHandler.removeCallbacks(CallStateReceiver.offhookRunnable);
                    CallStateReceiver.performOnIdle();
                    break;
                case TelephonyManager.CALL_STATE_RINGING:
                    // 发出响铃事件广播
                    Intent ringingIntent = new Intent(CallStateReceiver.ACTION_CALL_STATE_RINGING);
                    LocalBroadcastManager.getInstance(ContextHolder.getContext()).sendBroadcast(ringingIntent);
                    MainThreadHandler.postDelayed(CallStateReceiver.ringingRunnable, CallStateReceiver.DELAY_MS);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    MainThreadHandler.postDelayed(CallStateReceiver.offhookRunnable, CallStateReceiver.DELAY_MS);
                    break;
                default:
                    MainThreadHandler.removeCallbacks(CallStateReceiver.ringingRunnable);
                    MainThreadHandler.removeCallbacks(CallStateReceiver.offhookRunnable);
                    CallStateReceiver.performOnIdle();
                    break;
            }
        }
    }
}
