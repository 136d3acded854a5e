/*
 * Receives an error as an integer id and a message string.
 */
package com.didi.common.navigation.callback.map;

public interface ErrorCallback {
    public void onError(int id, String msg);
}
