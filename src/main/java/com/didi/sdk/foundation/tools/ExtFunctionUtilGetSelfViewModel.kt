/*
 * Function object whose empty body ignores the ViewModel it is given.
 */
package com.didi.sdk.foundation.tools

import androidx.lifecycle.ViewModel

// Default no-op initializer
object ExtFunctionUtilGetSelfViewModel : (ViewModel) -> Unit {
    override fun invoke(receiver: ViewModel) {}
}
