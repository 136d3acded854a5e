/*
 * Single-method callback that reports a boolean result to its caller.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

public interface BooleanListener {

    public void onResult(boolean result);
}
