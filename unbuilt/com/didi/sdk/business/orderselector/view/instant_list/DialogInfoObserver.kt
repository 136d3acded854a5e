/*
 * Each time the observed dialog info changes, shows a dialog through the shared dialog service,
 * using the fragment's activity as context and the fragment's dialog event listener.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import android.content.Context
import androidx.lifecycle.Observer
import com.didi.sdk.business.api.DialogService
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo

internal class DialogInfoObserver(private val fragment: InstantOrderListFragment) : Observer<DialogInfo> {

    override fun onChanged(dialogInfo: DialogInfo) = showDialog(dialogInfo)

    fun showDialog(dialogInfo: DialogInfo) {
        DialogService.getInstance().show(
                fragment.activity as Context?, dialogInfo, null, fragment.getDialogEventListener())
    }
}
