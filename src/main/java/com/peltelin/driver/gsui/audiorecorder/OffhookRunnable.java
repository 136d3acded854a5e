package com.peltelin.driver.gsui.audiorecorder;

/**
 * Posted on offhook: runs the offhook work of CallStateReceiver.
 */
final class OffhookRunnable implements Runnable {
    @Override
    public void run() {
        CallStateReceiver.performOnOffhook();
    }
}
