/*
 * Fixed defaults for the order selector: timing values for the grab notice, auto refresh and close
 * alert, paging size and index, and default filter and sort values. It also holds two localized
 * strings and one response error number. Everything lives in the companion object, so no instance
 * is needed.
 */
package com.didi.sdk.business.orderselector.constants

import com.didi.sdk.business.orderselector.R
import com.didi.sdk.foundation.tools.ResourceHelper

class OrderSelectorConstants {

    companion object {

        const val GRAB_NOTICE_DURATION_IN_SECONDS = 5
        const val DEFAULT_PAGING_SIZE = 3000
        const val DEFAULT_PAGING_INDEX = 0
        const val AUTO_REFRESH_DURATION_IN_SECOND: Long = 180

        const val DEFAULT_PASSING_DEGREE_ON_NO_GRAB = 0
        const val DEFAULT_RESERVE_TIME = 0L
        const val DEFAULT_DIFF_ON_MODIFY_TIME = 1800
        const val DEFAULT_DISTANCE_LIMIT = 80

        const val CLOSE_ALERT_THRESHOLD_IN_SECOND: Long = 30
        const val DEFAULT_ORDER_SORT_TYPE = -1
        const val DEFAULT_SELECTED_TIME_RANGE = 10
        const val DEFAULT_SELECTED_PASSING_DEGREE = 30

        /**
         * Unlike the const values, which are inlined at compile time, these strings are fetched
         * through ResourceHelper once, when the companion object is first initialized.
         */
        val AUTO_REFRESH_DESC: String = ResourceHelper.getString(R.string.auto_refresh_desc)
        val CLOSE_ALERT_DESC: String = ResourceHelper.getString(R.string.order_selector_close_notice_desc)

        class ErrorNo {
            companion object {
                const val RESPONSE_ILLEGAL_RESERVE_ORDER_DETAIL = 505122
            }
        }
    }
}
