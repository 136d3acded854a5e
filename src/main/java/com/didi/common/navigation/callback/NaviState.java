/*
 * Receives navigation state changes as a STATE_ code (1–3) with a status string.
 */
package com.didi.common.navigation.callback;

public interface NaviState {

    public static final int STATE_STARTED = 1;
    public static final int STATE_REROUTING = 2;
    public static final int STATE_FINISHED = 3;

    public void onStateChanged(int state, String status);
}
