/*
 * Runnable that ends the request task, then sends a list response to one view callback chosen by
 * errno: success delivers the order list, DISALLOW delivers disable info, and any other errno
 * delivers online status. If the chosen branch finds its data missing, the view is told the
 * response was invalid instead.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.business.orderselector.constants.ErrorCode
import com.didi.sdk.business.orderselector.model.InstantOrderListResponse

class OrderListResponseTask(
    private val task: InstantOrderListRequester.RequestTask,
    private val response: InstantOrderListResponse?
) : Runnable {

    override fun run() {
        // endCallback runs before any branch, including the invalid case.
        task.endCallback()
        var isViewUpdated = false
        val errno = response?.errno
        if (errno == ErrorCode.SUCCESS.code) {
            response?.data?.run {
                isViewUpdated = true
                task.view.onOrderListLoaded(task.requestEnv,
                    orderInfo.apply {
                        orderList?.forEach {
                            // Every loaded order gets pull type 4 before the view sees it.
                            it.mPullType = 4
                        }
                    })
            }
        } else if (errno == ErrorCode.DISALLOW.code) {
            response?.data?.run {
                disableInfo?.run {
                    task.view.onOrderSelectDisabled(task.requestEnv, this)
                    isViewUpdated = true
                }
            }
        } else {
            // A null response has a null errno, lands here with null data, and falls through to
            // onResponseInvalid.
            response?.data?.onlineStatus?.run {
                task.view.onOnlineStatusChanged(task.requestEnv, this)
                isViewUpdated = true
            }
        }
        if (!isViewUpdated) {
            task.view.onResponseInvalid(task.requestEnv)
        }
    }
}
