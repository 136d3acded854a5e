/*
 * Receives navigation info updates, one NaviInfo object per call.
 */
package com.didi.common.navigation.seventysixsvwiobr.seventysixsvwiobr;

import com.didi.common.navigation.data.NaviInfo;

public interface InfoListener {

    public void onInfo(NaviInfo naviInfo);
}
