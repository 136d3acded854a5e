/*
 * Holds per-screen settings as mutable properties with defaults: an opaque window config, keyboard
 * auto-hide on, and slide-back on.
 */
package com.didi.sdk.business.view

import androidx.fragment.app.FragmentActivity

/**
 * The app's base screen. A screen sets its window look and which of the base's behaviours it
 * keeps; a screen of a running order answers true to [isServing].
 */
open class BaseRawActivity : FragmentActivity() {

    var windowConfig: WindowConfig = WindowConfig.Builder().build()

    var autoHideKeyboard: Boolean = true

    var slideBackEnabled: Boolean = true

    open fun isServing(): Boolean = false

    /**
     * The private constructor leaves Builder as the only way to make a WindowConfig; translucent
     * defaults to false.
     */
    class WindowConfig private constructor(val translucent: Boolean) {

        class Builder {
            private var translucent = false

            fun setTranslucent(translucent: Boolean): Builder {
                this.translucent = translucent
                return this
            }

            fun build(): WindowConfig = WindowConfig(translucent)
        }
    }
}
