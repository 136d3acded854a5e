/*
 * Base class for listeners of CdntSvrDownReq messages. It fixes the message type, returns no
 * payload type and names CdntSvrDownReq as the class given to the base listener.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.foundation.protobuf.CdntSvrDownReq
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.AbsNormalDiPushListener

/**
 * Feature:  Cndt DiPush listener util
 */
abstract class CndtDiPushListener : AbsNormalDiPushListener<CdntSvrDownReq>() {
    final override fun getMsgTypeEnum(): MsgType = MsgType.kMsgTypeCdntSvrDownReq

    /**
     * The app-push listeners here return a payload type; this one returns none.
     */
    final override fun getPayloadTypeEnum(): PushMessageType? = null

    final override fun getPayloadMsgTypeClazz(): Class<CdntSvrDownReq> = CdntSvrDownReq::class.java
}
