package com.peltelin.driver.gsui.audiorecorder;

/**
 * Posted on ringing: runs the ringing work of CallStateReceiver.
 */
final class RingingRunnable implements Runnable {
    @Override
    public void run() {
        CallStateReceiver.performOnRinging();
    }
}
