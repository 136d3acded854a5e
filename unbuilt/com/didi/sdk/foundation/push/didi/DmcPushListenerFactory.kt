package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.DmcDiPushListenerInner

/**
 * Lazy initializer that creates the DMC push listener.
 */
internal object DmcPushListenerFactory : () -> DmcDiPushListenerInner {

    /**
     * Returns a new instance on every call; nothing here caches it.
     */
    override fun invoke(): DmcDiPushListenerInner {
        return DmcDiPushListenerInner()
    }
}
