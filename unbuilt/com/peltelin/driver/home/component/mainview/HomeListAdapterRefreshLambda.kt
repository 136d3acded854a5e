/*
 * Computes the difference between the adapter's current list and a new one, then hands the result
 * to the UI thread.
 */
package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.DiffUtil

/**
 * 刷新
 */
internal class HomeListAdapterRefreshLambda(
    private val adapter: HomeListAdapter,
    private val list: List<HomeListAdapter.ItemData>,
) : () -> Unit {
    override fun invoke() {
        // Move detection is on, and this runs on whichever thread invokes it.
        val diffRet: DiffUtil.DiffResult = DiffUtil.calculateDiff(HomeListAdapter.DiffCallback(adapter.mList, list), true)
        // The list swap and its notifications happen together in one UI-thread step.
        com.didi.sdk.tools.utils.UiThreadHelper.runOnUiThread(HomeListAdapterRefreshApplyLambda(adapter, list, diffRet))
    }
}
