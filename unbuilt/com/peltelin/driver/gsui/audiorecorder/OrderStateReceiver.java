/*
 * Refreshes a RecordController's orderState from RecordUtils on every broadcast it receives. When
 * that state is set and RecorderHolder's session is recording, it stops the session and calls the
 * controller's restart. It keeps no state of its own and writes straight into the controller's
 * orderState field, so the controller reads the new value after onReceive.
 */
package com.peltelin.driver.gsui.audiorecorder;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.audiorecorder.utils.RecorderLogger;
import com.peltelin.driver.gsui.audiorecorder.model.RecordSession;
import com.peltelin.driver.gsui.audiorecorder.utils.RecordUtils;

/**
 * Receives order-state changes for the outer RecordController and restarts an active recording.
 */
class OrderStateReceiver extends BroadcastReceiver {
    /**
     * Assigned once in the constructor, so every broadcast updates the same controller.
     */
    final RecordController outer;

    OrderStateReceiver(RecordController controller) {
        this.outer = controller;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The order state is stored even when it is null. A null value just skips the restart.
        this.outer.orderState = RecordUtils.getOrderState();
        RecorderLogger.log("RecordController -> mOrderStateReceiver onReceive " + this.outer.orderState);
        if (this.outer.orderState != null) {
            RecordSession recordSession = RecorderHolder.getInstance().getSession();
            // Only an active session is stopped and restarted, and it is stopped first so the two
            // never overlap.
            if (recordSession.isRecording()) {
                recordSession.stop();
                this.outer.restart();
            }

        }
    }
}
