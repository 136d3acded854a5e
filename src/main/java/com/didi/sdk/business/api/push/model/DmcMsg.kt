package com.didi.sdk.business.api.push.model

/**
 * A DMC push: its type and its message.
 */
class DmcMsg<T>(val msgType: Int, val msg: T)
