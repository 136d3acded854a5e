/*
 * Passes dialog button clicks to the view model, confirming only for button type 2; the request id
 * and text are ignored.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.business.api.DialogServiceProvider

internal class DialogButtonClickListener(private val viewModel: InstantOrderListViewModel)
    : DialogServiceProvider.OnButtonClickListener {

    override fun onClick(buttonType: Int, requestId: Int, text: String?) {
        if (buttonType == 2) {
            viewModel.onDialogConfirmed()
        }
    }
}
