/*
 * Commits a precomputed diff on the UI thread, as the second half of a list refresh.
 */
package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.DiffUtil

/**
 * 应用差异结果
 */
internal class HomeListAdapterRefreshApplyLambda(
    private val adapter: HomeListAdapter,
    private val list: List<HomeListAdapter.ItemData>,
    private val diffRet: DiffUtil.DiffResult,
) : () -> Unit {
    override fun invoke() {
        // The list is swapped before dispatch so that adapter callbacks already see the new items.
        adapter.mList = list
        diffRet.dispatchUpdatesTo(adapter.mUpdateCallback)
    }
}
