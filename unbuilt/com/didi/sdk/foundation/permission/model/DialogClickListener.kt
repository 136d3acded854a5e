/*
 * Routes a dialog click to one of two optional actions. A which of 1 runs the positive action, and
 * any other value runs the negative one. If the chosen action is null, the click does nothing.
 */
package com.didi.sdk.foundation.permission.model

import com.didi.sdk.business.api.DialogServiceProvider

internal class DialogClickListener(
    private val positiveAction: Runnable?,
    private val negativeAction: Runnable?
): DialogServiceProvider.OnClickListener {
        override fun onClick(which: Int, button: Int, text: String?) {

            if (which == 1) {
                if (positiveAction != null) positiveAction.run()
            } else {
                if (negativeAction != null) negativeAction.run()
            }
        }
}
