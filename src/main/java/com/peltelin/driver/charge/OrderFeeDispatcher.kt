package com.peltelin.driver.charge

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Hands each pushed order fee to the listeners that the order screens add.
 */
object OrderFeeDispatcher {

    interface Listener {
        fun onFee(info: OrderFeeInfo)
    }

    private val listeners = CopyOnWriteArraySet<Listener>()

    @JvmStatic
    fun addListener(listener: Listener) {
        listeners.add(listener)
    }

    @JvmStatic
    fun removeListener(listener: Listener) {
        listeners.remove(listener)
    }

    @JvmStatic
    fun dispatch(info: OrderFeeInfo) {
        listeners.forEach { it.onFee(info) }
    }
}
