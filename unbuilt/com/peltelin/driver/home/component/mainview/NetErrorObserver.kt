/*
 * Switches the home screen between its list and its network-error layout each time the observed
 * error flag changes, looking both views up from the fragment's view on every call.
 */
package com.peltelin.driver.home.component.mainview

import android.view.View
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.peltelin.driver.R

internal class NetErrorObserver(
    private val fragment: HomeFragment,
) : Observer<Boolean> {
    override fun onChanged(isNetError: Boolean) {
        if (isNetError) {
            // Exactly one of the list and the error layout stays visible.
            val listView: RecyclerView = fragment.requireView().findViewById(R.id.homeListView)
            listView.setVisibility(View.GONE)
            val netErrLayout: LinearLayout = fragment.requireView().findViewById(R.id.net_error_layout)
            netErrLayout.setVisibility(View.VISIBLE)
        } else {
            // When the flag is false, the error layout is hidden and the list is shown, so a false
            // after a true brings the list back.
            val netErrLayout: LinearLayout = fragment.requireView().findViewById(R.id.net_error_layout)
            netErrLayout.setVisibility(View.GONE)
            val listView: RecyclerView = fragment.requireView().findViewById(R.id.homeListView)
            listView.setVisibility(View.VISIBLE)
        }
    }
}
