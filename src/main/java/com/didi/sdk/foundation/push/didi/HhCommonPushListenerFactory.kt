package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.HhCommonDiPushListenerInner

/**
 * Lazy initializer that creates the Hh common push listener.
 */
internal object HhCommonPushListenerFactory : () -> HhCommonDiPushListenerInner {

    /**
     * Returns a new instance on every call; nothing here caches it.
     */
    override fun invoke(): HhCommonDiPushListenerInner {
        return HhCommonDiPushListenerInner()
    }
}
