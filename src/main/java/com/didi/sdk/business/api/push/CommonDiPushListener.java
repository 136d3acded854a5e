/*
 * Pairs a handled message type with the onReceive method for it.
 */
package com.didi.sdk.business.api.push;

/**
 * A listener of common pushes of one recommend type; it gets the push's message as JSON text.
 */
public interface CommonDiPushListener {

    int getMsgType();

    void onReceive(String msg);
}
