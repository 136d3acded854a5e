/*
 * Declares a factory that returns a KVStorage for a given name.
 */
package com.didi.sdk.foundation.storage

interface KVStorageFactoryI {

    fun create(name: String): KVStorage
}
