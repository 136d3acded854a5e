/*
 * Declares an empty CallInvokerHolder interface with no members.
 */
package com.facebook.react.turbomodule.core.interfaces

interface CallInvokerHolder
