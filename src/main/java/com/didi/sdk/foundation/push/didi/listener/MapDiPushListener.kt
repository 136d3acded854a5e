/*
 * Base class for map-notify driver push listeners. Final overrides fix app-push requests with the
 * map notify payload type, and the payload stays raw bytes.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsBytesDiPushListener

/**
 * Feature: Map diPush listener
 *
 */
abstract class MapDiPushListener : AbsBytesDiPushListener() {

    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeAppPushMessageReq

    final override fun getPayloadTypeEnum(): PushMessageType = PushMessageType.kPushMessageTypeMapNotifyDriverMsg

}
