package com.peltelin.driver.gsui.audiorecorder;

import android.media.MediaRecorder;

import com.didi.sdk.business.api.RecordServiceProvider;
import com.peltelin.driver.app.third.audiorecorder.AudioDirProvider;
import com.peltelin.driver.sdk.log.DriverLogger;

import java.io.File;

/**
 * Records the microphone with MediaRecorder into a file of AudioDirProvider's folder. Starting while
 * recording keeps the recording going; starting a paused recording resumes it.
 */
final class AudioFileRecorder extends RecordServiceProvider.BaseRecorder {

    private MediaRecorder mediaRecorder;
    private File file;
    private boolean paused;

    @Override
    public void startRecording() {
        if (mediaRecorder != null) {
            if (paused) {
                mediaRecorder.resume();
                paused = false;
            }
            return;
        }
        file = new File(AudioDirProvider.INSTANCE.invoke(), System.currentTimeMillis() + ".m4a");
        MediaRecorder r = new MediaRecorder();
        try {
            r.setAudioSource(MediaRecorder.AudioSource.MIC);
            r.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            r.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            r.setOutputFile(file.getPath());
            r.prepare();
            r.start();
            mediaRecorder = r;
        } catch (Exception e) {
            DriverLogger.getInstance().error("recording failed to start: " + e);
            r.release();
        }
    }

    @Override
    public boolean isRecording() {
        return mediaRecorder != null;
    }

    @Override
    public void stopRecording() {
        if (mediaRecorder == null) {
            return;
        }
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            DriverLogger.getInstance().error("recording failed to stop: " + e);
        }
        mediaRecorder.release();
        mediaRecorder = null;
        paused = false;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void pauseRecording() {
        if (mediaRecorder != null && !paused) {
            mediaRecorder.pause();
            paused = true;
        }
    }

    @Override
    public void cancelRecording() {
        stopRecording();
        if (file != null) {
            file.delete();
        }
    }
}
