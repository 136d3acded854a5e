/*
 * Resets the view model's grab state when serving processing ends, whether an order detail arrives
 * (possibly null) or processing fails.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.business.api.serving.GoServingProcessor
import com.didi.sdk.business.api.serving.model.OrderI

class OrderProcessCallback(private val grabCallback: GrabOrderCallback) : GoServingProcessor.OrderProcessToServingCallback {

    override fun onGetOrderDetail(order: OrderI?) {
        grabCallback.viewModel.resetGrabState()
    }

    override fun onFail() {
        grabCallback.viewModel.resetGrabState()
    }
}
