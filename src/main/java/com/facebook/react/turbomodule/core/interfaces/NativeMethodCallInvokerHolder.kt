/*
 * Declares an empty NativeMethodCallInvokerHolder interface with no members.
 */
package com.facebook.react.turbomodule.core.interfaces

interface NativeMethodCallInvokerHolder
