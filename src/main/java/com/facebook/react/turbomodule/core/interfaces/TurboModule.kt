package com.facebook.react.turbomodule.core.interfaces

/**
 * Base interface for classes that implement TurboModule's methods.
 */
interface TurboModule {
    /**
     * Both hooks take no arguments and return nothing; implementers supply all behaviour.
     */
    fun initialize()

    fun invalidate()
}
