/*
 * Creates the update callback through which diff results reach the home list adapter.
 */
package com.peltelin.driver.home.component.mainview

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.BatchingListUpdateCallback

internal class HomeListAdapterUpdateCallbackLambda(
    private val adapter: HomeListAdapter,
) : () -> BatchingListUpdateCallback {
    override fun invoke(): BatchingListUpdateCallback {
        // Batching merges adjacent changes of the same kind into one adapter notification.
        return BatchingListUpdateCallback(AdapterListUpdateCallback(adapter))
    }
}
