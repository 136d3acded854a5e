package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

/**
 * The type of a message on the push connection.
 */
public enum MsgType implements ProtoEnum {
    kMsgTypeAppPushMessageReq(0x0101),
    kMsgTypeCdntSvrDownReq(0x0201);

    private final int value;

    MsgType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
