/*
 * Sets a KfTextView's GradientDrawable corner radius from the view's measured height; before
 * measurement measuredHeight is 0, so the radius is 0 too.
 */
package com.didi.sdk.business.orderselector.view.widgets.seventysixsvwiobr

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.didi.sdk.tools.widgets.KfTextView

internal class CornerRadiusRunnable(val view: KfTextView): Runnable {

    override fun run() {
        val bg: Drawable? = view.background
        // A null background or any other drawable type is skipped; a 41px-tall view gets radius 20
        // because shr 1 rounds down.
        if (bg is GradientDrawable) {
            // Half the measured height gives fully rounded ends.
            bg.cornerRadius = (view.measuredHeight shr 1).toFloat()
            view.background = bg
        }
    }

}
