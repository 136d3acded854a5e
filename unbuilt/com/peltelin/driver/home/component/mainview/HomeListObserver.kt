package com.peltelin.driver.home.component.mainview

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.BusinessApiManager
import com.peltelin.driver.R
import com.peltelin.driver.sdk.util.TipsManager

internal class HomeListObserver(
    private val `$this`: HomeFragment,
) : Observer<List<HomeListAdapter.ItemData>> {
    override fun onChanged(list: List<HomeListAdapter.ItemData>) {
        // The adapter is created and attached on the first emission only, and reused afterwards.
        var adapter: HomeListAdapter? = `$this`.listAdapter
        if (adapter == null) {
            val tmp: HomeListAdapter = HomeListAdapter()
            adapter = tmp
            `$this`.listAdapter = tmp
            // requireView() throws if the fragment has no view yet.
            val listView: RecyclerView = `$this`.requireView().findViewById(R.id.homeListView)
            listView.setAdapter(adapter)
        }
        adapter.refresh(list)
        if (`$this`.getViewModel().shouldShowTips()) {
            TipsManager.getInstance().show()
        }
        // Sent after every change, including an empty list.
        BusinessApiManager.getInstance().notifyHomeListChanged()
    }
}
