package com.facebook.drawable.base

/**
 * Lets callers free a drawable's cached data without knowing its concrete type.
 */
interface DrawableWithCaches {
    /**
     * Allows a drawable that keeps a cache to drop those caches.
     */
    fun dropCaches()
}
