/*
 * Builds a new layout manager from the home fragment's current context each time it is invoked,
 * never reusing one.
 */
package com.peltelin.driver.home.component.mainview

import com.didi.sdk.tools.widgets.recyclerview.KfLinearLayoutManager

internal class HomeFragmentLayoutManagerLambda(
    private val fragment: HomeFragment,
) : () -> KfLinearLayoutManager {
    override fun invoke(): KfLinearLayoutManager {
        return KfLinearLayoutManager(fragment.getContext(), 1, false)
    }
}
