package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.push.ByteArrayPushResponse

/**
 * Hands the bytes of the message meant for this listener to [onReceived] unparsed.
 */
abstract class AbsBytesDiPushListener : DiPushListener() {

    abstract fun onReceived(bytes: ByteArray)

    override fun onReceive(response: ByteArrayPushResponse) {
        payloadOf(response)?.let { onReceived(it) }
    }
}
