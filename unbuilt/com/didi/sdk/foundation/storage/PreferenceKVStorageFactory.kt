/*
 * Creates SharedPreferences-backed stores whatever the toggles say. Its init saves the application
 * context and also initializes MMKV, using its own mInit flag apart from the other factories.
 */
package com.didi.sdk.foundation.storage

import android.app.Application
import android.content.Context
import com.tencent.mmkv.MMKV

class PreferenceKVStorageFactory : KVStorageFactoryI {
    override fun create(name: String): KVStorage {
        return SharedPreferencesStorage(name, mContext)
    }

    companion object {
        @JvmStatic
        private lateinit var mContext: Context
        @Volatile
        private var mInit: Boolean = false

        @JvmStatic
        fun init(appContext: Application) {
            // Only the first call takes effect; later calls, even with another Application, are
            // ignored.
            if (!mInit) {
                mInit = true
                mContext = appContext.applicationContext

                val mmkvInit = MMKV.initialize(appContext)
                StorageLogger.logDebug("PreferenceKVStorageFactory mmkv init: $mmkvInit")
            }
        }
    }
}
