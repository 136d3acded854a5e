/*
 * Accepts a ViewModel as receiver and returns without acting on it.
 */
package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// Default no-op initializer
object ExtFunUtilGetViewModel : (ViewModel) -> Unit {
    override fun invoke(receiver: ViewModel) {}
}
