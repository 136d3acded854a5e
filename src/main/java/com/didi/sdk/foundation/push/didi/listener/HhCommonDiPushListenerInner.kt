/*
 * Takes hh-push messages of the common-message data type and reads recommend_type and the
 * recommend_msg object. It then passes the object's JSON text to each registered
 * CommonDiPushListener whose getMsgType() equals that type. Listeners live in a set guarded by
 * this instance's lock. dispatch copies the matching ones under the lock and calls them after
 * releasing it, so a callback can add or remove listeners. Registration with HhPushManager is
 * posted to the main thread at construction.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.push.CommonDiPushListener
import com.didi.sdk.foundation.protobuf.PushMessageType
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import com.didi.sdk.foundation.push.hh.HhPushManager
import com.didi.sdk.foundation.push.log.PushLogger
import com.didi.sdk.tools.utils.thread.ThreadUtils
import org.json.JSONObject

class HhCommonDiPushListenerInner : HhAbsNormalDiPushListener() {
    /**
     * Because this is a set, adding the same listener twice keeps only one entry.
     */
    private val listeners = mutableSetOf<CommonDiPushListener>()

    override fun getHhPushDataType(): Int {
        return PushMessageType.kPushMessageTypeCommonMsgReq.value
    }

    override fun onReceive(data: JSONObject?) {
        data?.also { msgJson ->
            val recommendType = msgJson.optInt("recommend_type")
            msgJson.optJSONObject("recommend_msg")?.toString()?.also {
                dispatch(recommendType, it)
            } ?: run {
                PushLogger.w(TAG, "illegal common hh-push msg.(empty recommend_msg, which's recommend_type is $recommendType)")
            }
        } ?: run {
            PushLogger.w(TAG, "illegal common hh-push msg.(empty recommend_type)")
        }
    }

    private fun dispatch(msgType: Int, msgContent: String?) {
        synchronized(this) { listeners.filter { it.getMsgType() == msgType } }.let {
            if (it.isEmpty()) null else it
        }?.let { matchedListeners ->
            PushLogger.i(TAG, "common push msg: $msgType $msgContent")
            matchedListeners.forEach { it.onReceive(msgContent) }
        } ?: run {
            PushLogger.w(TAG, "No listener was found for common msg: $msgType")
        }
    }

    @Synchronized
    fun addListener(listener: CommonDiPushListener) {
        listeners.add(listener)
    }

    @Synchronized
    fun removeListener(listener: CommonDiPushListener) {
        listeners.remove(listener)
    }

    @Synchronized
    fun addListeners(listeners: Iterable<CommonDiPushListener>) {
        listeners.forEach {
            addListener(it)
        }
    }

    companion object {
        private const val TAG = "HhCommonDiPushListenerInner"
    }

    init {
        ThreadUtils.runOnMainThread {
            HhPushManager.registerListener(this)
        }
    }
}
