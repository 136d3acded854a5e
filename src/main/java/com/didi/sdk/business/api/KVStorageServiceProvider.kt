package com.didi.sdk.business.api

/**
 * Key-value stores of the app.
 */
interface KVStorageServiceProvider {
    /** One named store. */
    interface Storage
}
