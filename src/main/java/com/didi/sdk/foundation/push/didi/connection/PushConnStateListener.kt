package com.didi.sdk.foundation.push.didi.connection

/**
 * Listens to the state of the push connection.
 */
interface PushConnStateListener {

    interface Callback {
        fun onError(code: Int)
    }
}
