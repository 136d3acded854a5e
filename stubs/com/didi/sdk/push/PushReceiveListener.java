/*
 * Stand-in for the push client SDK's listener of received pushes.
 */
package com.didi.sdk.push;

public interface PushReceiveListener<T> {

    void onReceive(T response);
}
