/*
 * Loads the mark info's image URL into the mark image view of the given view holder whenever the
 * runnable executes.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.business.broadorder.model.BroadOrderMarkInfo

class MarkImageLoadTask(
    private val markInfo: BroadOrderMarkInfo,
    private val holder: OrderChooserViewHolder
) : Runnable {

    override fun run() {
        OrderChooserViewHolder.orderChooserHolderMarkImageView(holder).loadImageUrl(
            markInfo.markImageUrl
        )
    }
}
