package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.HhDmcDiPushListenerInner

/**
 * Lazy initializer that creates the Hh DMC push listener.
 */
internal object HhDmcPushListenerFactory : () -> HhDmcDiPushListenerInner {

    /**
     * Returns a new instance on every call; nothing here caches it.
     */
    override fun invoke(): HhDmcDiPushListenerInner {
        return HhDmcDiPushListenerInner()
    }
}
