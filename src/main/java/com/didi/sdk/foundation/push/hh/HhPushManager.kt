package com.didi.sdk.foundation.push.hh

import com.didi.sdk.foundation.push.didi.HhCommonPushListenerFactory
import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner
import com.didi.sdk.foundation.push.didi.listener.base.HhAbsNormalDiPushListener
import com.didi.sdk.foundation.push.log.PushLogger
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands each hh-push to the listeners of its data type.
 */
object HhPushManager {

    private const val TAG = "HhPushManager"

    private val listeners = CopyOnWriteArraySet<HhAbsNormalDiPushListener>()

    /** The listener of common hh-pushes, made on first use; it registers itself here. */
    val commonListener: HhCommonDiPushListenerInner by lazy(HhCommonPushListenerFactory)

    fun registerListener(listener: HhAbsNormalDiPushListener) {
        listeners.add(listener)
    }

    fun unregisterListener(listener: HhAbsNormalDiPushListener) {
        listeners.remove(listener)
    }

    /**
     * Called by the push channel with an hh-push of [dataType]; text that is no JSON object reaches
     * the listeners as null.
     */
    fun onReceive(dataType: Int, data: String?) {
        val json = try {
            data?.let { JSONObject(it) }
        } catch (e: JSONException) {
            PushLogger.w(TAG, "hh-push of type $dataType is no JSON object")
            null
        }
        listeners.filter { it.getHhPushDataType() == dataType }.forEach { it.onReceive(json) }
    }
}
