package com.peltelin.driver.gsui.audiorecorder;

import com.didi.sdk.business.api.RecordServiceProvider;

/**
 * Holds the app's one audio recorder.
 */
public final class RecorderHolder {

    private static final RecorderHolder INSTANCE = new RecorderHolder();

    private final RecordServiceProvider.BaseRecorder recorder = new AudioFileRecorder();

    private RecorderHolder() {
    }

    public static RecorderHolder getInstance() {
        return INSTANCE;
    }

    public boolean isRecording() {
        return recorder.isRecording();
    }

    public void startRecording() {
        recorder.startRecording();
    }

    public void pauseRecording() {
        recorder.pauseRecording();
    }

    public boolean isPaused() {
        return recorder.isPaused();
    }

    public void stopRecording() {
        recorder.stopRecording();
    }
}
