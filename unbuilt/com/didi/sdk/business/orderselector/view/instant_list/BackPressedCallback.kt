/*
 * Finishes the fragment's host activity on back press while enabled; if the fragment has no
 * activity, nothing happens.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.activity.OnBackPressedCallback

class BackPressedCallback(private val fragment: InstantOrderListFragment, enabled: Boolean) : OnBackPressedCallback(enabled) {

    override fun handleOnBackPressed() {
        val activity = fragment.activity
        if (activity != null) {
            activity.finish()
        }
    }
}
