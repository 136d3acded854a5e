/*
 * Reports progress as a float value on each update.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

public interface ProgressListener {

    public void onProgress(float progress);
}
