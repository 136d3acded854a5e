/*
 * Exposes an optional Rect describing a view's hit slop.
 */
package com.facebook.react.touch

import android.graphics.Rect

interface ReactHitSlopView {

    val hitSlopRect: Rect?
}
