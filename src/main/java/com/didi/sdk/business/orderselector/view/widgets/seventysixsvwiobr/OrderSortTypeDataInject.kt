/*
 * Supplies a picker with a fixed list of OrderSelectorSortType entries given at construction.
 */
package com.didi.sdk.business.orderselector.view.widgets.seventysixsvwiobr

import com.didi.sdk.business.orderselector.model.OrderSelectorSortType
import com.didi.sdk.view.picker.IPickerDataInject

class OrderSortTypeDataInject internal constructor(
    internal val list: List<OrderSelectorSortType>
): IPickerDataInject<OrderSelectorSortType> {


    /**
     * Ignores the passed data, even when it is null, and always returns the constructor's list.
     */
    override fun getData(data: List<OrderSelectorSortType>?): List<OrderSelectorSortType> {
        return list
    }

}
