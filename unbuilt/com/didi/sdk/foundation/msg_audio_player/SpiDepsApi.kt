/*
 * Static entry points, callable from Java, that forward to the request-environment and TTS
 * services. Those two services are resolved lazily on first use and then reused, while
 * cancelTtsTask fetches the TTS service anew on each call.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.RequestEnvService
import com.didi.sdk.business.api.TTService
import com.didi.sdk.business.api.TTServiceProvider

class SpiDepsApi {
    companion object {

        /**
         * Resolved once on first access, then reused by every later call.
         */
        private val reqEnv by lazy { RequestEnvService.getInstance() }
        private val ttsService by lazy { TTService.getInstance() }


        /**
         * @see 请求环境Api
         */
        @JvmStatic
        fun getApiV1DriverUrl() = reqEnv.getApiV1DriverUrl()

        /* TTS API */
        @JvmStatic
        fun playTtsFromDmc(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

        /**
         * Forwards exactly as playTtsFromDmc does and returns play's Int result unchanged.
         */
        @JvmStatic
        fun playTtsFromTrip(voiceData: ByteArray, @TTServiceProvider.Priority priority: Int, listener: TTServiceProvider.Listener, msgId: String, extInfo: String?): Int {
            return ttsService.play(voiceData, priority, listener, msgId, extInfo)
        }

        @JvmStatic
        fun cancelTtsTask(taskId: Int) {
            TTService.getInstance().cancel(taskId)
        }
    }
}
