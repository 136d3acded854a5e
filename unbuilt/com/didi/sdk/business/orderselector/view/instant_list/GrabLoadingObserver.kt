/*
 * Keeps a grab loading dialog in step with the observed loading state. The dialog is stored on the
 * fragment so a later state can find it and dismiss it.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import androidx.lifecycle.Observer
import com.didi.sdk.business.orderselector.model.GrabLoadingState
import com.didi.sdk.business.orderselector.view.widgets.loading.GrabLoadingDialog

internal class GrabLoadingObserver(private val fragment: InstantOrderListFragment) : Observer<GrabLoadingState> {

    override fun onChanged(loadingState: GrabLoadingState) = handleState(loadingState)

    fun handleState(loadingState: GrabLoadingState) {
        if (loadingState.isLoading) {
            // Only show a new dialog when none is currently showing
            if (fragment.loadingDialog == null || !fragment.loadingDialog!!.isAdded || fragment.loadingDialog!!.isRemoving) {
                fragment.loadingDialog = GrabLoadingDialog.create(fragment.childFragmentManager, loadingState.loadingType)
            }
        } else {
            if (fragment.loadingDialog != null && fragment.loadingDialog!!.isAdded && !fragment.loadingDialog!!.isRemoving) {
                fragment.loadingDialog!!.dismissAllowingStateLoss()
                // Clearing the field lets the next loading state create a new dialog; a
                // not-loading state with no live dialog does nothing.
                fragment.loadingDialog = null
            }
        }
    }
}
