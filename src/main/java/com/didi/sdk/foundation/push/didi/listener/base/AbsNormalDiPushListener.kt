package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.push.log.PushLogger
import com.didi.sdk.push.ByteArrayPushResponse
import com.squareup.wire.Message
import com.squareup.wire.Wire

/**
 * Parses the message meant for this listener as a [T] and hands it to [onReceived].
 */
abstract class AbsNormalDiPushListener<T : Message> : DiPushListener() {

    abstract fun getPayloadMsgTypeClazz(): Class<T>

    abstract fun onReceived(wire: Wire, msg: T)

    override fun onReceive(response: ByteArrayPushResponse) {
        val bytes = payloadOf(response) ?: return
        val msg = try {
            wire.parseFrom(bytes, getPayloadMsgTypeClazz())
        } catch (e: Exception) {
            PushLogger.w(TAG, "bad ${getPayloadMsgTypeClazz().simpleName}: $e")
            return
        }
        onReceived(wire, msg)
    }

    companion object {
        private const val TAG = "AbsNormalDiPushListener"
    }
}
