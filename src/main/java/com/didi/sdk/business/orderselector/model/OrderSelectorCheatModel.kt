/*
 * Fills this cheat model from an optional source model via update, then sets queryType to 3.
 */
package com.didi.sdk.business.orderselector.model

import com.didi.sdk.business.broadorder.model.BroadOrderCheatModel

class OrderSelectorCheatModel(val cheatModel: BroadOrderCheatModel? = null) : BroadOrderCheatModel() {

    init {
        cheatModel?.also {
            update(it)
        }
        // Assigned after update, so a queryType copied from the source is overwritten.
        queryType = 3
    }
}
