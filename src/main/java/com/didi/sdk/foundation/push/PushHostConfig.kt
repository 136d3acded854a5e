package com.didi.sdk.foundation.push

/**
 * The push host's address, a setting: the default host unless set.
 */
object PushHostConfig {

    @Volatile
    private var hostUrl = "https://${PushConstants.DEFAULT_PUSH_HOST}"

    @JvmStatic
    fun hostUrl(): String = hostUrl

    @JvmStatic
    fun setHostUrl(url: String) {
        hostUrl = url
    }
}
