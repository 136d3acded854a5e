package com.didi.sdk.foundation.push.didi.api

import com.squareup.wire.Wire

/**
 * Lazy initializer that creates the [Wire] instance used by [MsgGateUpload].
 */
internal object MsgGateUploadWireFactory : () -> Wire {

    /**
     * Each call builds a new Wire; wrapping in lazy() shares one.
     */
    override fun invoke(): Wire {
        return Wire()
    }
}
