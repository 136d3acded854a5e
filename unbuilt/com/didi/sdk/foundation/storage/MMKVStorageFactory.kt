/*
 * Creates MMKV-backed stores whatever the toggles say. init must be called with the Application
 * first: it saves the application context and initializes MMKV, and later calls do nothing.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

open class MMKVStorageFactory : KVStorageFactoryI {
    override fun create(name: String): KVStorage {
        return MMKVStorage(name, mContext)
    }

    companion object {
        @JvmStatic
        protected lateinit var mContext: Context
        @Volatile
        private var mInit: Boolean = false

        @JvmStatic
        fun init(appContext: Application) {
            if (!mInit) {
                mInit = true
                mContext = appContext.applicationContext

                // MMKV.initialize returns its root directory, which is only logged.
                val mmkvInit = MMKV.initialize(appContext)
                StorageLogger.logDebug("MMKVStorageFactory mmkv init: $mmkvInit")
            }
        }
    }
}
