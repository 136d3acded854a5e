/*
 * Reports the arrival of app push messages by parsing each payload as a PushMsg and sending its
 * p_id to the message monitor endpoint. generateKey binds the listener to the app-push request
 * type, onReceive filters on that type and decodes, and uploadPushId sends the request with the
 * client token.
 */
package com.didi.sdk.foundation.push.didi.api

import com.didi.sdk.foundation.net.NetManager
import com.didi.sdk.foundation.net.NetRequest
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didi.sdk.foundation.push.PushFlavorConfig
import com.didi.sdk.foundation.push.PushHostConfig
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMsg
import com.didi.sdk.push.ByteArrayPushResponse
import com.didi.sdk.push.PushClient
import com.didi.sdk.push.PushKey
import com.didi.sdk.push.PushReceiveListener
import com.didichuxing.foundation.spi.annotation.ServiceProvider

/**
 * Reports the arrival of app push messages back to the message monitor.
 */
@ServiceProvider(PushReceiveListener::class)
class MsgGateUpload : PushKey, PushReceiveListener<ByteArrayPushResponse> {

    companion object {

        /**
         * State value sent with every upload to mark the message as arrived.
         */
        private const val MSG_ARRIVED_PASS = 3

        /**
         * Wire is built once, on first parse, and shared by all instances.
         */
        private val wireLazy = lazy(MsgGateUploadWireFactory)

        private val sWire get() = wireLazy.value
    }

    override fun onReceive(response: ByteArrayPushResponse) {
        if (response.msgType == MsgType.kMsgTypeAppPushMessageReq.value) {
            // A malformed payload becomes null here, so nothing is uploaded.
            val msg = runCatching { sWire.parseFrom(response.originData, PushMsg::class.java) }.getOrNull()
            msg?.p_id?.let {
                uploadPushId(it.toString())
            }
        }
    }

    private fun uploadPushId(pid: String) {
        // The null callback leaves the request's outcome unobserved.
        NetManager.getInstance().send(NetRequest.Builder()
            .method(NetRequestType.GET)
            .host(NetManager.hostOf(PushHostConfig.hostUrl()))
            .path("/server/msgmonitor/update")
            .body(PushFlavorConfig.toJson(
                mapOf("p_id" to pid,
                    "state" to MSG_ARRIVED_PASS,
                    "token" to PushClient.getClient().option.token)
            )).build(),
            null
        )
    }

    /**
     * Built from the same message type that onReceive checks.
     */
    override fun generateKey(): Long {
        return PushKey.Creator.createPushMsgKey(MsgType.kMsgTypeAppPushMessageReq.value)
            .generateKey()
    }
}
