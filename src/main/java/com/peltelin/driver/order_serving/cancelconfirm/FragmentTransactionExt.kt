package com.peltelin.driver.order_serving.cancelconfirm

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

/** Adds [fragment] to the container [containerViewId] under [tag]. */
internal fun FragmentTransaction.seventysixsvwiobr(containerViewId: Int, fragment: Fragment, tag: String): FragmentTransaction =
    add(containerViewId, fragment, tag)

/** Commits, allowing the activity's state to be lost. */
internal fun FragmentTransaction.seventysixeiqat(): Int = commitAllowingStateLoss()
