/*
 * Feeds audio chunks into an AudioTrack, one step per message 2, on the looper of the TrackThread
 * it is built with. All state lives on the outer AudioTrackPlayer: a leftover buffer from a
 * partial write, end-of-data and pause flags, a running byte total, and a lock guarding the track
 * during the end-of-data calls. Each step either writes data and calls scheduleNext() to continue,
 * or waits 20 ms and reschedules when data is not ready. At the end of data it sets a notification
 * marker that PlaybackPositionListener answers by stopping the player.
 */
package com.didi.speechsynthesizer.playback;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didi.speechsynthesizer.data.AudioChunk;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class TrackHandler extends Handler {

    final AudioTrackPlayer.TrackThread player;

    TrackHandler(AudioTrackPlayer.TrackThread audioTrack, Looper looper) {
        super(looper);
        this.player = audioTrack;
    }

    @SuppressLint("NewApi")
    @Override
    public void handleMessage(Message msg) {
        // While paused the message is ignored without rescheduling, so the feed loop halts until
        // another message 2 arrives.
        if (msg.what == 2 && !player.outer.paused) {

            // Leftover bytes from a partial or failed write are retried before any new chunk,
            // which keeps the stream in order.
            if (player.outer.pending != null) {
                byte[] out = player.outer.pending.clone();
                writeChunk(out);
            } else if (player.outer.endOfData && player.outer.audioTrack != null) {
                SpeechLogger.logV("write empty: " + player.outer.bufferSize);
                try {
                    player.outer.audioTrack.write(new byte[player.outer.bufferSize], 0,
                            player.outer.bufferSize);
                } catch (Exception e) {
                }
                removeCallbacksAndMessages(null);
            } else if (player.outer.audioData.isEnd()) {
                SpeechLogger.logD("no more data, will stop");
                player.outer.endOfData = true;

                try {
                    // With no bytes ever counted there is no data position to mark, so playback is
                    // started on silence instead.
                    if (player.outer.totalBytes == 0) {
                        startPlayback();
                    } else {
                        synchronized (player.outer.lock) {
                            if (player.outer.audioTrack != null) {
                                // The marker sits at half the total byte count; for example, 48000
                                // bytes give position 24000.
                                player.outer.audioTrack.setNotificationMarkerPosition(player.outer.totalBytes / 2);
                            }
                        }
                    }
                } catch (Exception e) {
                }
            } else if (!player.outer.audioData.isReady()) {
                try {
                    // Polls for data by sleeping 20 ms on this thread and then rescheduling.
                    Thread.sleep(20);
                } catch (InterruptedException e) {
                    SpeechLogger.logD("cancel wait package");
                }
                player.outer.scheduleNext();
            } else if (!player.outer.paused) {
                try {
                    // Errors while fetching or writing a chunk are swallowed, and with no
                    // scheduleNext call the loop stops.
                    player.outer.prepareChunk();
                    AudioChunk audioChunk = player.outer.audioData.nextChunk();
                    // totalBytes counts every byte taken from audioData, whether written or still
                    // pending, and later places the marker.
                    player.outer.totalBytes += audioChunk.data.length;
                    player.outer.extraData = audioChunk.extra;
                    byte[] out = audioChunk.data;
                    writeChunk(out);
                } catch (Exception e) {
                }
            }
        }
    }

    private void writeChunk(byte[] out) {
        // A pause between fetching and writing keeps the whole buffer as pending for the next
        // step.
        if (player.outer.paused) {
            player.outer.pending = out;
            SpeechLogger.logE("track paused");
            return;
        }


        final int audioSize;
        try {
            audioSize = player.outer.audioTrack.write(out, 0, out.length);
            SpeechLogger.logD("audioTrackManager--=="+out.length+"the write data=="+audioSize+"=="+"play=="+
                    player.outer.audioTrack.getPlaybackHeadPosition());
            // Listeners get the full buffer along with the count actually written, which can be
            // short or negative.
            player.outer.listener.onDataWritten(player.outer, out, audioSize);
            // A short write keeps the unwritten tail: 4096 bytes with 1000 written leave 3096
            // bytes from index 1000, and a negative result keeps all 4096 from index 0.
            if (audioSize < out.length) {
                int remainSize = out.length - audioSize;
                int index = audioSize;
                if (audioSize < 0) {
                    SpeechLogger.logW("track.write ret < 0(" + audioSize);
                    index = 0;
                    remainSize = out.length;
                }
                player.outer.pending = new byte[remainSize];
                System.arraycopy(out, index, player.outer.pending, 0, player.outer.pending.length);
                SpeechLogger.logE("not write all, remain: " + player.outer.pending.length);
            } else {
                player.outer.pending = null;
            }
            SpeechLogger.logD("onNewDataArrive-----=="+out.length);
            // Every write, full or partial, schedules the next step.
            player.outer.scheduleNext();
        } catch (Exception e) {
        }

    }

    /**
     * Used only when the data ended empty: the track is started, a marker is set at frame 1, and
     * one buffer of zeros is written so the head passes it and onMarkerReached stops the player.
     */
    private void startPlayback() {
        synchronized (player.outer.lock) {
            if (player.outer.audioTrack != null) {
                player.outer.audioTrack.play();
                player.outer.audioTrack.setNotificationMarkerPosition(1);
                player.outer.audioTrack.write(new byte[player.outer.bufferSize], 0,
                        player.outer.bufferSize);

            }
        }
    }
}
