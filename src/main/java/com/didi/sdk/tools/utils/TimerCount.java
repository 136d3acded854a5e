package com.didi.sdk.tools.utils;

import android.os.CountDownTimer;

/**
 * A countdown that tells its listener each tick and the end.
 */
public class TimerCount extends CountDownTimer {

    private final CountDownListener listener;

    public TimerCount(long millisInFuture, long countDownInterval, CountDownListener listener) {
        super(millisInFuture, countDownInterval);
        this.listener = listener;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (listener != null) {
            listener.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (listener != null) {
            listener.onFinish();
        }
    }

    public interface CountDownListener {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
