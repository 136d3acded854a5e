package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Broadcasts inside the app, through the local broadcast manager.
 */
object BroadcastUtil {

    private const val TAG = "BroadcastUtil"

    val appContext: Context by lazy(BroadcastUtilAppContext)

    private val isDebuggable: Boolean by lazy(BroadcastUtilIsDebuggable)

    private val local: LocalBroadcastManager by lazy(BroadcastUtilLocal)

    @JvmStatic
    fun registerReceiver(receiver: BroadcastReceiver, filter: IntentFilter) {
        local.registerReceiver(receiver, filter)
    }

    @JvmStatic
    fun sendBroadcast(intent: Intent): Boolean {
        if (isDebuggable) {
            Log.d(TAG, "sendBroadcast ${intent.action}")
        }
        return local.sendBroadcast(intent)
    }
}
