/*
 * Runs when the app changes foreground state. On a switch to the foreground it waits one second
 * through ThreadUtils, then checks the cached serving status. If an order is being served, it
 * reopens the serving page when needed and stops. Otherwise, if BroadOrderManager holds cached
 * orders and ActivityService does not flag the top activity through isStealActivity, the cached
 * order list is shown again. Any other state is only logged.
 */
package com.didi.sdk.business.broadorder

import android.app.Activity
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppStateServiceProvider
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.LogService
import com.didi.sdk.business.api.serving.OrderCache
import com.didi.sdk.business.api.serving.ServingService
import com.didi.sdk.business.api.serving.seventysixsvwiobr.OrderServingStatus
import com.didi.sdk.tools.utils.ThreadUtils

/**
 * 向BroadOrderManager发送抢单列表重新显示消息
 */
class BroadOrderRecovery : AppStateServiceProvider.ForegroundStateChangeListener {

    /**
     * Every state value other than 1 is treated as inactive and only logged; no delayed work is
     * posted for it.
     */
    override fun onForegroundStateChanged(state: Int) {
        // 1 表示切回前台
        if (state == 1) {
            LogService.getInstance().info(TAG, "onAppStatChanged to ACTIVE")

            // 延迟 1 秒后恢复展示
            ThreadUtils.postDelayed({ // 服务中不再展示抢单页面
                val servingService = ServingService.getInstance()
                val sOrderCache: OrderCache = servingService.orderCache
                // A null status counts as not serving, so control falls through to the cached
                // grab-order check.
                val status: OrderServingStatus? = sOrderCache.servingStatus()
                // The serving page is reopened only when it is not already showing. Either way,
                // the cached grab-order list below is not shown while serving.
                if (status != null && status.isServing()) {
                    if (!servingService.isServingPageShowing()) {
                        servingService.pageRouter().showServingPage(status.orderId())
                    }
                    return@postDelayed
                }
                val manager = BroadOrderManager.getInstance()
                if (manager.hasCachedOrders()) {
                    val activityService: ActivityService = ActivityService.getInstance()
                    val contextProviderService: ContextProviderService =
                        ContextProviderService.getInstance()
                    // The cast allows null, so with no top activity a null is handed as is to
                    // isStealActivity.
                    val topStackActivity: Activity? = contextProviderService.getTopStackActivity() as Activity?
                    val isStealActivity: Boolean = activityService.isStealActivity(topStackActivity)
                    // When the top activity is flagged, nothing is shown on this switch to the
                    // foreground.
                    if (!isStealActivity) {
                        val broadOrderCache: BroadOrderCache = manager.orderCache
                        // The list is read inside the delayed block, so orders cached during the
                        // one-second wait are included.
                        manager.showOrderList(broadOrderCache.getOrderList())
                    }
                }
            }, 1000L)
        } else {
            LogService.getInstance().info(TAG, "onAppStatChanged to INACTIVE")
        }
    }

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }
}
