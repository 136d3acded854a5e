package com.didi.sdk.foundation.push.didi.listener.base

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.protobuf.PushMsg
import com.didi.sdk.foundation.push.log.PushLogger
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.squareup.wire.Wire

/**
 * A listener of one message type of the push connection. Where [getPayloadTypeEnum] gives a type,
 * the message is an app push envelope ([PushMsg]) and only envelopes of that payload type are taken.
 */
abstract class DiPushListener : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    abstract fun getMsgTypeEnum(): MsgType

    abstract fun getPayloadTypeEnum(): PushMessageType?

    override fun generateKey(): Long = PushKey.Creator.createPushMsgKey(getMsgTypeEnum().value).generateKey()

    /**
     * The bytes meant for this listener: the whole message, or the envelope's payload; null for
     * another message or payload type, or for an envelope that does not parse.
     */
    protected fun payloadOf(response: ByteArrayPushResponse): ByteArray? {
        if (response.msgType != getMsgTypeEnum().value) {
            return null
        }
        val payloadType = getPayloadTypeEnum() ?: return response.originData
        val envelope = try {
            wire.parseFrom(response.originData, PushMsg::class.java)
        } catch (e: Exception) {
            PushLogger.w(TAG, "bad app push envelope: $e")
            return null
        }
        return if (envelope.type == payloadType.value) envelope.payload?.toByteArray() else null
    }

    companion object {
        private const val TAG = "DiPushListener"

        @JvmStatic
        protected val wire = Wire()
    }
}
