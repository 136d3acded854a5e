/*
 * Forwards broadcasts to the home fragment: a refresh action makes the fragment's view model
 * refresh its data.
 */
package com.peltelin.driver.home.component.mainview

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.didi.sdk.business.broadorder.BroadOrderActions

/**
 * 监听广播
 */
class HomeFragmentReceiver(
    private val fragment: HomeFragment,
) : BroadcastReceiver() {
    /**
     * The fragment is held strongly, so it stays reachable for as long as this receiver is
     * registered.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // Any other action delivered to this receiver is ignored.
        if (intent.getAction() == BroadOrderActions.REFRESH_ACTION) {
            fragment.getViewModel().refreshData()
        }
    }
}
