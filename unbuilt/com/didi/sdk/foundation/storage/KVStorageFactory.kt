/*
 * Creates named key-value stores backed by either MMKV or SharedPreferences, chosen by a remote
 * toggle. init must run with the Application before any create, since create reads the context
 * saved there; init also starts MMKV. Stores made for the same name before and after a toggle
 * change can use different backends.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

open class KVStorageFactory : KVStorageFactoryI {

    // The backing store is picked by a remote toggle on each call.
    override fun create(name: String): KVStorage {
        return if (Toggles.shouldSwitchToMMKV()) {
            MMKVStorage(name, mContext)
        } else {
            SharedPreferencesStorage(name, mContext)
        }
    }

    companion object {
        /**
         * Unset until init runs; reading it earlier throws UninitializedPropertyAccessException.
         */
        private lateinit var mContext: Context
        @Volatile
        private var mInit: Boolean = false

        @JvmStatic
        fun init(appContext: Application) {
            if (!mInit) {
                mInit = true
                mContext = appContext.applicationContext

                val mmkvInit = MMKV.initialize(appContext)
                StorageLogger.logDebug("KVStorageFactory mmkv init: $mmkvInit")
            }
        }
    }
}
