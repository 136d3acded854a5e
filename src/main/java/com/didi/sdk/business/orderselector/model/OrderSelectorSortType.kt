/*
 * Sort option read from the JSON keys "type" and "name" and shown as a picker entry. resolve
 * records its position and fills in the picker text when that text is empty.
 */
package com.didi.sdk.business.orderselector.model

import android.text.TextUtils
import com.didi.sdk.tools.utils.ReflectUtils
import com.didi.sdk.view.picker.PickerString
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class OrderSelectorSortType(
        @SerializedName("type")
        var value: Int = 0,
        @SerializedName("name")
        var name: String = "",
        var index: Int = 0
) : PickerString(name), Serializable {

    /**
     * Changes and returns this same instance rather than a copy.
     */
    fun resolve(index: Int): OrderSelectorSortType {
        // fill the picker's "mData" field from name when it is still empty
        if (TextUtils.isEmpty(getData()))
            ReflectUtils.setFieldValue(this, "mData", name)
        this.index = index
        return this
    }
}
