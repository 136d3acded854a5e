/*
 * Function object taking a ViewModel receiver; invoking it leaves it untouched.
 */
package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// Default no-op initializer
object ExtFunUtilGetSelfViewModel : (ViewModel) -> Unit {
    override fun invoke(receiver: ViewModel) {}
}
