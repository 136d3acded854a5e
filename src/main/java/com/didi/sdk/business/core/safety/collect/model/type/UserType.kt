/*
 * Marks Int values as a user kind, either PSG or DRIVER, taken from its companion.
 */
package com.didi.sdk.business.core.safety.collect.model.type

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.MustBeDocumented

/**
 * Kept only in source, so any Int still compiles and passes at runtime.
 */
@Retention(value = AnnotationRetention.SOURCE)
@Target(
    AnnotationTarget.VALUE_PARAMETER,
    AnnotationTarget.FIELD,
    AnnotationTarget.FUNCTION
)
@MustBeDocumented
annotation class UserType {
    companion object {
        const val PSG = 1
        const val DRIVER = 2
    }
}
