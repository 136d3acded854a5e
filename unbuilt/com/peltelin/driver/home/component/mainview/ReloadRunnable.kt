/*
 * Lets the home fragment's reload be posted or scheduled as a Runnable.
 */
package com.peltelin.driver.home.component.mainview

internal class ReloadRunnable(
    private val fragment: HomeFragment,
) : Runnable {
    override fun run() {
        fragment.reload()
    }
}
