/*
 * Holds flavor-specific static hooks for broad orders. They open the grab-order page from the top
 * stack activity, report an order's HhOrderSelector flag, and fill missing fields of a pull
 * response in place from the order it carries. The companion holds no fields, so each hook works
 * only from its argument and from singletons.
 */
package com.didi.sdk.business.broadorder

import android.content.Context
import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.broadorder.model.BroadOrder
import com.didi.sdk.business.broadorder.model.BroadOrderPullResponse
import com.didi.sdk.foundation.tools.StartTypeHolder

class FlavorBroadOrderManager {

    companion object {

        /**
         * 处理待展示的抢单。
         */
        @JvmStatic
        fun processBroadOrderToBeShown(broadOrder: BroadOrder) {
            // The start type is recorded before the page opens, and the broadOrder argument itself
            // is never read here.
            StartTypeHolder.getInstance().setStartType(16)
            val activityService: ActivityService = ActivityService.getInstance()
            val contextProviderService: ContextProviderService = ContextProviderService.getInstance()
            // This is null when there is no top activity, and it is passed to showBroadOrderPage
            // without a check.
            val topStackActivity: Context? = contextProviderService.getTopStackActivity() as Context?
            activityService.showBroadOrderPage(topStackActivity)
        }

        /**
         * 订单是否来自 HhOrderSelector。
         */
        @JvmStatic
        fun isHhOrderSelectorOrder(broadOrder: BroadOrder): Boolean {
            return broadOrder.isFromHhOrderSelector
        }

        /**
         * 响应中缺少 mEndOffScene 或 mInterceptPageInfo 时，从 mBroadOrder 中补全。
         */
        @JvmStatic
        fun resolvePullOrderResponse(response: BroadOrderPullResponse): BroadOrderPullResponse {
            // Zero or below counts as missing. For example, a response value of 0 with a nested
            // value of 3 becomes 3, while 5 stays 5. With no nested order, both fields stay as
            // received.
            if (response.mEndOffScene <= 0 && response.mBroadOrder != null) {
                response.mEndOffScene = response.mBroadOrder!!.mEndOffScene
            }
            if (response.mInterceptPageInfo == null && response.mBroadOrder != null) {
                response.mInterceptPageInfo = response.mBroadOrder!!.mInterceptPageInfo
            }
            // The same object is changed and returned, so callers holding the original reference
            // see the filled fields.
            return response
        }
    }
}
