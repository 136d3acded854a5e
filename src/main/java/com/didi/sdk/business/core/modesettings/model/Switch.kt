/*
 * status comes from the JSON key status; only 1 counts as open, so 0, 2 or an absent key all read
 * as off.
 */
package com.didi.sdk.business.core.modesettings.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A settings item that the driver can switch on; `status` 1 is on.
 */
open class Switch : Serializable {
    @SerializedName("status")
    var status: Int = 0

    fun isOpened(): Boolean = status == 1
}
