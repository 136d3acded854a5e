/*
 * Paired error callbacks: onError reports a NaviError, and onErrorCleared signals that it ended.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

import com.didi.common.navigation.data.NaviError;

public interface NaviErrorListener {

    public void onErrorCleared();

    public void onError(NaviError error);
}
