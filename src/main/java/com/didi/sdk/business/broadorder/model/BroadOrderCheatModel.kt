/*
 * Serializable holder of one int query type, 0 by default; update copies another instance's
 * queryType into this one in place.
 */
package com.didi.sdk.business.broadorder.model

import java.io.Serializable

/**
 * What a grab-order request tells the server to check the driver against cheating.
 */
open class BroadOrderCheatModel : Serializable {
    var queryType: Int = 0

    /** Takes the values of [other]. */
    fun update(other: BroadOrderCheatModel) {
        queryType = other.queryType
    }
}
