/*
 * Sends safety-collection tracking events through TrackService.
 */
package com.didi.sdk.business.core.safety.collect.util

import com.didi.sdk.business.api.TrackService

/**
 * OmegaUtil
 */

object SafetyCollectOmegaUtil {

    /**
     * 司乘无感采集sdk超时
     */
    @JvmStatic
    fun hh_safety_collect_timeout_bt(collectType: Int, timeoutSecond: Long) {
        // The event name matches the method name, and the collect type and timeout seconds travel
        // as its two parameters.
        TrackService.seventysixsvwiobr().seventysixsvwiobr("hh_safety_collect_timeout_bt",
            mapOf(
                "collect_type" to collectType, "timeout_second" to timeoutSecond
            )
        )
    }
}
