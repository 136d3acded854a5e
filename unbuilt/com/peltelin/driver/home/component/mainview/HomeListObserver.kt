/*
 * Reacts to each new home list by making sure an adapter is attached, refreshing it, optionally
 * showing tips, and notifying business listeners that the list changed.
 */
package com.peltelin.driver.home.component.mainview

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.BusinessApiManager
import com.peltelin.driver.R
import com.peltelin.driver.sdk.util.TipsManager

internal class HomeListObserver(
    private val fragment: HomeFragment,
) : Observer<List<HomeListAdapter.ItemData>> {
    override fun onChanged(list: List<HomeListAdapter.ItemData>) {
        var adapter: HomeListAdapter? = fragment.listAdapter
        // The adapter is created and attached only on the first emission, and later emissions
        // reuse it.
        if (adapter == null) {
            adapter = HomeListAdapter()
            fragment.listAdapter = adapter
            // requireView throws if the fragment currently has no view.
            val listView: RecyclerView = fragment.requireView().findViewById(R.id.homeListView)
            listView.setAdapter(adapter)
        }
        adapter.refresh(list)
        if (fragment.getViewModel().shouldShowTips()) {
            TipsManager.getInstance().show()
        }
        BusinessApiManager.getInstance().notifyHomeListChanged()
    }
}
