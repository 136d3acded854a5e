/*
 * Zeroes the owning MediaFilePlayer's position each time its MediaPlayer reports being prepared.
 */
package com.didi.speechsynthesizer.playback;

import android.media.MediaPlayer;

class PreparedListener implements MediaPlayer.OnPreparedListener {

    final MediaFilePlayer owner;

    PreparedListener(MediaFilePlayer mediaPlayer) {
        this.owner = mediaPlayer;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        owner.position = 0;
    }

}
