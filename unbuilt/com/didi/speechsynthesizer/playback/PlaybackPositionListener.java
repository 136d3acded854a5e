/*
 * Receives AudioTrack position callbacks for an AudioTrackPlayer. When the notification marker
 * that TrackHandler sets after the last chunk is reached, it flags end of data and stops the
 * player as finished; periodic notifications only log until then.
 */
package com.didi.speechsynthesizer.playback;

import android.media.AudioTrack;

import com.didi.speechsynthesizer.publicutility.SpeechLogger;

class PlaybackPositionListener implements AudioTrack.OnPlaybackPositionUpdateListener {

    final AudioTrackPlayer player;

    PlaybackPositionListener(AudioTrackPlayer player) {
        this.player = player;
    }

    @Override
    public void onMarkerReached(AudioTrack track) {
        player.endOfData = true;
        player.stop(false, true);
        SpeechLogger.logD("player stopped");
    }

    @Override
    public void onPeriodicNotification(AudioTrack track) {
        if (player.endOfData) {
            return;
        }
        SpeechLogger.logV("keep running");
    }

}
