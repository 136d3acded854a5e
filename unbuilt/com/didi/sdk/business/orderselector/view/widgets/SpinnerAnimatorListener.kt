/*
 * Starts the refresh layout's spinner when the animator it is attached to starts.
 */
package com.didi.sdk.business.orderselector.view.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

class SpinnerAnimatorListener internal constructor(internal val layout: KfSmartRefreshLayout): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        // Nothing spins if the layout's animSpinner is null at that moment.
        layout.animSpinner?.startSpin()
    }

}
