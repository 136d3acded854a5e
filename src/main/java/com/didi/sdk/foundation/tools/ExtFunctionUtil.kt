/*
 * Extension helpers that resolve Android resource IDs into strings, colors, drawables, pixel sizes
 * and inflated views, and fetch ViewModels with an optional setup block. The extensions are
 * members of this class, so callers need an instance in scope. Resource lookups use the context
 * from SpiDepsApi.getAppContext(), and both inflate helpers share one lazily created
 * LayoutInflater in the companion.
 */
package com.didi.sdk.foundation.tools

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ExtFunctionUtil  {

    /**
     * An ID of zero or below returns an empty string without a lookup, so an unset ID of 0 never
     * reaches getString.
     */
    fun Int.getAsString(): String {
        return if (this <= 0) {
            ""
        } else {
            SpiDepsApi.getAppContext().getString(this)
        }
    }

    fun Int.getAsString(vararg params: Any?): String {
        return if (this <= 0) {
            ""
        } else {
            SpiDepsApi.getAppContext().resources.getString(this, *params)
        }
    }

    @ColorInt
    fun Int.getAsColor(): Int {
        // A non-positive ID yields 0, which as a color int is fully transparent.
        return if (this <= 0) {
            0
        } else {
            SpiDepsApi.getAppContext().resources.getColor(this)
        }
    }

    @ColorInt
    fun String?.parseAsColor(@ColorInt default: Int = 0): Int {
        // A null string and any string that Color.parseColor throws on both return default; for
        // example, "#FF0000" gives 0xFFFF0000.
        return this?.let {
            kotlin.runCatching {
                Color.parseColor(it)
            }.getOrDefault(default)
        } ?: default
    }

    fun Int.getAsDrawable(): Drawable {
        return SpiDepsApi.getAppContext().resources.getDrawable(this)
    }

    fun Int.getAsPixels(): Int {
        return SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)
    }

    /**
     * Uses the system display metrics, and toInt truncates: 10 at density 2.75 gives 27.5, which
     * becomes 27.
     */
    fun Number.dp2px(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
            Resources.getSystem().displayMetrics
        ).toInt()


    fun Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
        layoutInflater.inflate(this, parent, attachToParent)

    fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
        // The cast is unchecked, so a wrong T fails only where the result is used as a concrete
        // type.
        return layoutInflater.inflate(layout, this, attachToParent) as T
    }

    inline fun <reified T : ViewModel> getViewModel(
        owner: ViewModelStoreOwner,
        configLiveData: T.() -> Unit = {}
    ): T {
        // ViewModelProvider returns the owner's existing instance if there is one, so
        // configLiveData runs again on every call.
        return ViewModelProvider(owner).get(T::class.java).apply {
            configLiveData()
        }
    }

    inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(
        configLiveData: T.() -> Unit = {}
    ): T {
        return ViewModelProvider(this).get(T::class.java).apply {
            configLiveData()
        }
    }

    companion object {
        /**
         * Created on the first inflate call, so the app context must be available by then.
         */
        @JvmStatic
        private val layoutInflater
                by lazy { LayoutInflater.from(SpiDepsApi.getAppContext()) }

        val appContext: Context
            get() = SpiDepsApi.getAppContext()

        /** Whether the app is built debuggable. */
        val isDebuggable: Boolean
            get() = appContext.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0
    }

}
