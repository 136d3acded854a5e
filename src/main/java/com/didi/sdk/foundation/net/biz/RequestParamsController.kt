package com.didi.sdk.foundation.net.biz

/**
 * Controls which params requests carry.
 */
class RequestParamsController {
    /** A config of the params to keep and remove. */
    class Config {
        /** Removes params from a request. */
        interface RemoveParamOpI
    }
}
