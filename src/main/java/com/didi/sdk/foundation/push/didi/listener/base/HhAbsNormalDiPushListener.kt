package com.didi.sdk.foundation.push.didi.listener.base

import org.json.JSONObject

/**
 * A listener of hh-pushes of one data type, registered with
 * [com.didi.sdk.foundation.push.hh.HhPushManager], which hands it each such push as JSON.
 */
abstract class HhAbsNormalDiPushListener {

    abstract fun getHhPushDataType(): Int

    abstract fun onReceive(data: JSONObject?)
}
