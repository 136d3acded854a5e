/*
 * Plays synthesized audio through an Android MediaPlayer by writing each buffer to a temporary
 * file in the app cache and handing the player that file's descriptor. On first use play() starts
 * a dedicated HandlerThread, whose handler receives message 0 once its looper is ready. Later
 * play() calls resume a prepared player directly or post message 2. The shared flags started,
 * stopped, playing, prepared and paused, together with lock, coordinate stop() with playFile():
 * stopped is checked under lock before the player is reset, so a stop that takes the lock first
 * keeps playback from starting.
 */
package com.didi.speechsynthesizer.playback;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;

import com.didi.speechsynthesizer.data.AudioData;
import com.didi.speechsynthesizer.config.PlayerConfig;
import com.didi.speechsynthesizer.publicutility.ServerCommonUtility;
import com.didi.speechsynthesizer.publicutility.SpeechLogger;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MediaFilePlayer extends BasePlayer {

    private PlayerThread playerThread;
    private Handler handler;
    private MediaPlayer mediaPlayer;
    private Context context;
    /**
     * Set only after prepare() succeeds in playFile and cleared by stop(); play() and pause() use
     * it to decide whether the MediaPlayer can be driven directly.
     */
    boolean prepared = false;
    /**
     * Reset to zero by PreparedListener whenever the player finishes preparing.
     */
    int position = 0;
    int counter;
    File tempFile;
    // guards the MediaPlayer against a concurrent stop
    private byte[] lock;

    public MediaFilePlayer(Context context, AudioData audioData,
                                     PlayerConfig config, PlayerListener listener) {
        super();
        // Keeps the application context rather than the caller's, since it lives as long as the
        // player and is only used for getCacheDir().
        this.context = context.getApplicationContext();
        this.audioData = audioData;
        this.config = config;
        this.listener = listener;
        initMediaPlayer();
        lock = new byte[0];
    }

    private void initMediaPlayer() {
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(new CompletionListener(this));
        mediaPlayer.setOnErrorListener(new ErrorListener(this));
        mediaPlayer.setOnPreparedListener(new PreparedListener(this));
    }

    @Override
    public void play() {
        // On the first call only the worker thread is started, and real work begins when its
        // looper posts message 0; any later call acts as a resume.
        if (!started) {
            playerThread = new PlayerThread("MediaPlayerThread");
            playerThread.start();
            stopped = false;
            started = true;
        } else {
            paused = false;
            // A prepared file is resumed in place; otherwise the worker thread is asked to act
            // through message 2.
            if (prepared) {
                mediaPlayer.start();
            } else {
                sendMessage(2);
            }
        }
        // onStart is reported both for the first start and for every resume.
        listener.onStart(this);
    }

    @Override
    protected void pause(boolean paused) {
        // Before preparation the paused flag stays unchanged, yet listeners still get onPause. The
        // MediaPlayer is paused whichever argument is passed; resuming goes through play().
        if (prepared) {
            this.paused = paused;
            mediaPlayer.pause();
        }
        listener.onPause(this);
    }

    private void releasePlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void stop(boolean releasePlayer,boolean finished) {
        SpeechLogger.logD("player will stop");
        // Event 4001 is reported when a finishing stop arrives after start but before any audio
        // has played, and the caller did not ask for release.
        if (!playing && finished && !releasePlayer && started) {
            listener.onEvent(this, 4001);
        }

        // Flags are cleared under the same lock playFile holds while preparing, so a concurrent
        // playFile either sees stopped and returns, or has already started and is stopped here.
        synchronized (lock) {
            stopped = true;
            prepared = false;
            paused = false;
            this.finished = false;
            if (playing) {
                playing = false;
                mediaPlayer.stop();
            }
        }
        // The MediaPlayer is released whatever the releasePlayer argument says, leaving
        // mediaPlayer null; that argument only takes part in the event check above.
        releasePlayer();
        SpeechLogger.logV(" player released");

        try {
            if (playerThread != null) {
                playerThread.quit();
                playerThread = null;
            }
            if (handler != null) {
                // Clears queued messages so nothing left on the handler runs after the thread has
                // been told to quit.
                handler.removeCallbacksAndMessages(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // onStop is sent at most once per start, and only for a stop flagged as finished.
        if (started) {
            started = false;
            if (finished) {
                listener.onStop(this);
            }
        }
    }

    class PlayerThread extends HandlerThread {
        public PlayerThread(String name) {
            super(name);
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            // The handler is built on this thread's looper, so messages and the playback work they
            // trigger run here rather than on the caller's thread.
            handler = new MessageHandler(this, getLooper());
            sendMessage(0);
        }
    }

    /**
     * Messages are dropped while the handler is still null, that is, before the worker looper is
     * ready.
     */
    public void sendMessage(int msg) {
        if (handler != null) {
            handler.sendEmptyMessage(msg);
        }
    }

    private void playBytes(byte[] input) {

        playFile(input, "");
    }

    final void playPcm(byte[] input) {

        // Raw PCM is wrapped by addCAFHeaderForPCMData before being written out like any other
        // buffer.
        byte[] byteCAFData = ServerCommonUtility.addCAFHeaderForPCMData(input);
        playFile(byteCAFData, "");
    }

    // Writes the audio to a temporary cache file and plays it with the MediaPlayer.
    private void playFile(byte[] input, String subfix) {

        FileOutputStream fos = null;
        FileInputStream fis = null;
        try {
            tempFile = File.createTempFile("didi_speech", subfix, context.getCacheDir());
            tempFile.deleteOnExit();
            fos = new FileOutputStream(tempFile);
            fos.write(input);
            fos.close();

            // onPrepare is reported only while playing is still false, that is, before the first
            // buffer starts.
            if (!playing) {
                listener.onPrepare(this);
            }

            synchronized (lock) {
                // Checked under lock so that a stop() which has already run prevents reset and
                // start on a player it has released.
                if(stopped){
                    SpeechLogger.logD("player has stopped by user");
                    return;
                }
                // reset() returns the player to its idle state so it can take a new data source
                // after a previous buffer.
                mediaPlayer.reset();
                fis = new FileInputStream(tempFile);
                mediaPlayer.setDataSource(fis.getFD());
                fis.close();
                mediaPlayer.setAudioStreamType(config.getStreamType());
                mediaPlayer.prepare();
                prepared = true;
                mediaPlayer.start();
                if(!playing){
                    playing = true;
                }
            }


        } catch (IOException e) {
            e.printStackTrace();
            // Any failure ends playback as finished, so listeners get onStop if the player had
            // been started.
            stop(false, true);
        } catch (IllegalStateException e) {
            e.printStackTrace();
            stop(false, true);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
            stop(false, true);
        } catch (Exception e) {
            e.printStackTrace();
            stop(false, true);
        } finally {
            // The player holds its own descriptor of the file, so the file itself can go now.
            if (tempFile != null) {
                tempFile.delete();
            }

            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }

}
