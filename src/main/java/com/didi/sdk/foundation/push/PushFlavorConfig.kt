package com.didi.sdk.foundation.push

import com.didi.sdk.foundation.push.didi.connection.PushConnStateListener
import kotlin.jvm.JvmStatic
import org.json.JSONObject

/**
 * Per-flavor push-library hooks.
 */
class PushFlavorConfig {
    companion object {

        /**
         * Reports error code -1 to the callback, if one is given.
         */
        @JvmStatic
        fun addPushOnKickOffError(callback: PushConnStateListener.Callback?) {
            // A null callback makes this a no-op, and -1 is fixed rather than taken from input.
            callback?.onError(-1)
        }

        /**
         * Returns the push_id upload params unchanged.
         */
        @JvmStatic
        fun resolvePushIdUploadParams(map: MutableMap<String, Any>): MutableMap<String, Any> = map

        /**
         * The map as a JSON object's text.
         */
        @JvmStatic
        fun toJson(map: Map<String, Any?>): String = JSONObject(map).toString()
    }
}
