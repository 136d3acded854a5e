/*
 * Observes set-online-status responses and forwards each one to the singleton
 * OnlineStatusNotifier, gated on the fragment's lifecycle state; responses that arrive while the
 * gate is closed are dropped and not replayed.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer

import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.OnlineStatusNotifier

class OnlineStatusResponseObserver(private val fragment: InstantOrderListFragment) :
    Observer<OnlineStateServiceProvider.SetOnlineStatusResponse> {
    override fun onChanged(response: OnlineStateServiceProvider.SetOnlineStatusResponse?) {
        handleResponse(response)
    }

    /**
     * Holds the same logic as onChanged, so a response passed here directly gets the same
     * lifecycle gate.
     */
    fun handleResponse(response: OnlineStateServiceProvider.SetOnlineStatusResponse?) {
        // A null response reaches neither the lifecycle check nor the notifier.
        response?.run {
            val lifecycle = fragment.lifecycle
            // only forward the status while the fragment is in the foreground
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                OnlineStatusNotifier.getInstance().notifyStatus(this)
            }
        }
    }
}
