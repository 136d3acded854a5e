/*
 * When run, selects the stored index on the OrderSortTypeDialog, then calls updateSelection with
 * null.
 */
package com.didi.sdk.business.orderselector.view.widgets.seventysixsvwiobr

import android.view.View

internal class SortSelectRunnable(
    private val index: Int,
    private val dialog: OrderSortTypeDialog,
    private val view: View): Runnable {

    override fun run() {
        dialog.selectIndex(index)
        dialog.updateSelection(null)
    }

}
