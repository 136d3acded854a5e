/*
 * Turns grab outcomes from the order selector into view model updates for the UI. Each failure
 * path resets grab state first and then updates LiveData, usually with a command built from the
 * request environment. Success instead plays a sound and hands the order to the serving processor,
 * and that processor's callback resets grab state later. All updates use LiveData value setters,
 * so these callbacks must run on the main thread.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.business.api.OnlineStateServiceProvider
import com.didi.sdk.business.api.serving.GoServingProcessor
import com.didi.sdk.business.api.serving.OrderServingService
import com.didi.sdk.business.broadorder.BroadOrderSoundManager
import com.didi.sdk.business.broadorder.model.BroadOrder
import com.didi.sdk.business.orderselector.R
import com.didi.sdk.business.orderselector.api.OrderSelectorStriver
import com.didi.sdk.business.orderselector.command.OrderSelectorCommand
import com.didi.sdk.business.orderselector.model.OrderSelectorPageType
import com.didi.sdk.business.orderselector.model.RequestEnv
import com.didi.sdk.business.orderselector.model.SelectableOrderGrabResult

class GrabOrderCallback(val viewModel: InstantOrderListViewModel) : OrderSelectorStriver.GrabOrderCallback {

    override fun onRequestStart(order: BroadOrder) {
        viewModel.handleDispatchType(order.dispatchType)
    }

    /**
     * Neither conflicting order is used; only a bare command with the request environment is
     * posted.
     */
    override fun onGrabConflict(current: BroadOrder, toGrab: BroadOrder) {
        viewModel.resetGrabState()
        viewModel.commandLiveData.value = OrderSelectorCommand.create(0, viewModel.requestEnv)
    }

    override fun onGrabSucceed(broadOrder: BroadOrder, result: SelectableOrderGrabResult) {
        val soundManager = BroadOrderSoundManager.getInstance()
        soundManager.playSound(broadOrder, R.raw.broadorder_accept_succeed)

        val servingService = OrderServingService.getInstance()
        // The serving callback holds this object so it can reach the view model and reset grab
        // state when serving finishes or fails.
        val servingCallback: GoServingProcessor.OrderProcessToServingCallback = OrderProcessCallback(this)
        servingService.getGoServingProcessor().processOrderToServing(result.orderID, false, null, servingCallback)
    }

    /**
     * This and the next two failure cases are handled the same way: reset, then post a command
     * with the result and current page type.
     */
    override fun onGrabFailed(result: SelectableOrderGrabResult) {
        viewModel.resetGrabState()
        viewModel.commandLiveData.value = OrderSelectorCommand.create(0, viewModel.requestEnv, result, viewModel.pageType)
    }

    override fun onGrabFailedForOtherReason(result: SelectableOrderGrabResult) {
        viewModel.resetGrabState()
        viewModel.commandLiveData.value = OrderSelectorCommand.create(0, viewModel.requestEnv, result, viewModel.pageType)
    }

    override fun onOrderCancelled(result: SelectableOrderGrabResult) {
        viewModel.resetGrabState()
        viewModel.commandLiveData.value = OrderSelectorCommand.create(0, viewModel.requestEnv, result, viewModel.pageType)
    }

    override fun onDisallow(reqEnv: RequestEnv, resultData: SelectableOrderGrabResult.Data) {
        viewModel.resetGrabState()

        // Stops any running countdown before switching to the disallow page.
        if (viewModel.countDownTimer != null) {
            viewModel.countDownTimer!!.cancel()
        }

        // Mutates the current state in place and sets it again so observers are notified; throws
        // if the state has no value yet.
        viewModel.stateLiveData.value = viewModel.stateLiveData.value!!
                .also {
                    it.mode = 0
                }

        // Shows the disallow page with the server's message, then posts a command carrying the
        // result data.
        viewModel.pageTypeLiveData.value = OrderSelectorPageType(OrderSelectorPageType.Type.DISALLOW, resultData.disallowMessage)
        viewModel.commandLiveData.value = OrderSelectorCommand.create(0, viewModel.requestEnv, resultData, viewModel.pageType)
    }

    /**
     * The request environment is unused; the intercept response is exposed to the UI after the
     * page mode changes.
     */
    override fun onStartOffIntercept(reqEnv: RequestEnv, interceptInfo: OnlineStateServiceProvider.SetOnlineStatusResponse) {
        viewModel.resetGrabState()
        viewModel.setPageMode(2)
        viewModel.interceptInfoLiveData.value = interceptInfo
    }

    override fun onNetworkError() {
        viewModel.resetGrabState()
        // Shows a fixed retry toast rather than posting a command.
        viewModel.toastLiveData.value = "请稍后重试"
    }
}
