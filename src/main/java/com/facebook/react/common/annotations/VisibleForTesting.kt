package com.facebook.react.common.annotations

/**
 * Marks a visibility of a method/constructor/field/etc. This annotation documents that the element
 * has broader visibility than necessary in order to make code testable. *Note:* The visibility
 * might not be implemented yet.
 */
@Retention(AnnotationRetention.RUNTIME) annotation class VisibleForTesting
