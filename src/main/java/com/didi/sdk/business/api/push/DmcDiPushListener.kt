/*
 * Generic over the payload T; a listener names several types and gets each message wrapped
 * together with its type.
 */
package com.didi.sdk.business.api.push

import com.didi.sdk.business.api.push.model.DmcMsg

/**
 * A listener of DMC pushes of the types that [getTargetMsgTypes] gives.
 */
interface DmcDiPushListener<T> {

    fun getTargetMsgTypes(): IntArray

    fun onReceived(dmcMsg: DmcMsg<T>)
}
