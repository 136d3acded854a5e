package com.didi.sdk.foundation.push.didi

import com.didi.sdk.foundation.push.didi.listener.CommonDiPushListenerInner

/**
 * Lazy initializer that creates the common push listener.
 */
internal object CommonPushListenerFactory : () -> CommonDiPushListenerInner {

    /**
     * Returns a new instance on every call; nothing here caches it.
     */
    override fun invoke(): CommonDiPushListenerInner {
        return CommonDiPushListenerInner()
    }
}
