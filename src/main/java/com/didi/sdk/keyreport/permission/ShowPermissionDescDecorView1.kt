/*
 * Binds the decorView property of a single PermissionDescHost as a mutable Kotlin property
 * reference; get returns the host's current view and set replaces it, casting the value to
 * ViewGroup.
 */
package com.didi.sdk.keyreport.permission

import android.view.ViewGroup
import kotlin.jvm.internal.MutablePropertyReference0
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ShowPermissionDescDecorView1(receiver: PermissionDescHost) : MutablePropertyReference0(receiver) {
    override fun get(): Any? {
        return (receiver as PermissionDescHost).decorView
    }

    override val name: String
        get() = "decorView"

    /**
     * The owner is the PermissionDescHost class, looked up through Reflection.
     */
    override fun getOwner(): KDeclarationContainer {
        return Reflection.getOrCreateKotlinClass(PermissionDescHost::class.java)
    }

    override fun getSignature(): String {
        return "getDecorView()Landroid/view/ViewGroup;"
    }

    override fun set(value: Any?) {
        (receiver as PermissionDescHost).decorView = value as ViewGroup
    }
}
