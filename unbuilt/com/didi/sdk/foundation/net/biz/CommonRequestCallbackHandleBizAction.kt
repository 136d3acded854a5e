/*
 * Provides one shared action that, when invoked, logs a kick-off caused by an invalid ticket and
 * then calls NetTools.logout.
 */
package com.didi.sdk.foundation.net.biz

import com.didi.sdk.foundation.net.NetTools
import com.didi.sdk.foundation.net.R

internal object CommonRequestCallbackHandleBizAction : () -> Unit {

    override fun invoke() {
        NetTools.log("CommonRequestCallback -> logout. (KickOff-invalid ticket)")
        // The ticket-expired text is resolved from string resources through NetTools.context each
        // time the action runs.
        NetTools.logout(NetTools.context.getString(R.string.driver_sdk_ticket_expired))
    }
}
