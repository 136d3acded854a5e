package com.facebook.react.touch

/**
 * Implemented by ViewGroups which may "steal" touch events from children (change a view's event
 * target to itself). Allows for custom logic to determine if child touches should be cancelled.
 */
interface ReactInterceptingViewGroup {
    /**
     * Set a listener which can be used to stop parent views from stealing touch events from children.
     * This listener is checked every time this view or one of it's children want to buble up a touch
     * event up the view heirarchy. Returning true means time stop intercepting the event and
     * allowing parent views to steal it if they wish. Returning false means that the event will not
     * be passed to any more parent views.
     */
    fun setOnInterceptTouchEventListener(listener: OnInterceptTouchEventListener)
}
