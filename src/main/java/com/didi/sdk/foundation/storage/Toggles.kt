/*
 * Reads two remote Apollo toggles, one picking the storage backend and one for preference
 * optimization. Each check queries Apollo again, so the answer can change between calls.
 */
package com.didi.sdk.foundation.storage

import com.didichuxing.apollo.sdk.Apollo

internal class Toggles {
    companion object {
        private const val KFDRIVER_STORAGE_SWITCH_TO_MMKV = "kfdriver_storage_switch_to_mmkv"
        private const val KFDRIVER_PREFERENCES_OPTIMIZATION = "kfdriver_preferences_optimization"

        internal fun shouldSwitchToMMKV(): Boolean {
            val toggle = Apollo.getToggle(KFDRIVER_STORAGE_SWITCH_TO_MMKV, false)
            // A null toggle gives false, the same as a disallowed one.
            return toggle?.allow() ?: false
        }

        internal fun shouldOptimizeSharedPreferences(): Boolean {
            val toggle = Apollo.getToggle(KFDRIVER_PREFERENCES_OPTIMIZATION, false)
            return toggle?.allow() ?: false
        }
    }
}
