package com.facebook.react.touch

import android.view.MotionEvent
import android.view.ViewGroup

/**
 * Asked whether [view] may take [event] from its children.
 */
interface OnInterceptTouchEventListener {
    fun onInterceptTouchEvent(view: ViewGroup, event: MotionEvent): Boolean
}
