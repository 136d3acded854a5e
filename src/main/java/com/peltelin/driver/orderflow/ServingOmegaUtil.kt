/*
 * Holds string constants that name the order-serving and trip page types, kept in a companion
 * object so callers need no instance.
 */
package com.peltelin.driver.orderflow

class ServingOmegaUtil {
    companion object {
        const val PAGE_TYPE_ORDER_SERVING = "order_serving"
        const val PAGE_TYPE_ORDER_SERVING_MORE = "order_serving_more"
        const val PAGE_TYPE_ORDER_SERVING_BILL = "order_serving_bill"
        /**
         * Unlike its neighbours, this value carries no "order_serving" prefix.
         */
        const val PAGE_TYPE_ORDER_SERVING_AS_TRIP = "trip"
        const val PAGE_TYPE_TRIP_END = "trip_end"
        const val PAGE_TYPE_TRIP_CANCEL = "trip_cancel"
    }
}
