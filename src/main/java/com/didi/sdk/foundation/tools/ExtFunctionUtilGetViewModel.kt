/*
 * Takes a ViewModel receiver; its empty body changes nothing when invoked.
 */
package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// Default no-op initializer
object ExtFunctionUtilGetViewModel : (ViewModel) -> Unit {
    override fun invoke(receiver: ViewModel) {}
}
