/*
 * Passes the seconds to TimerCount as milliseconds with a 1000 ms interval; reStart cancels before
 * starting again.
 */
package com.didi.sdk.business.orderselector.view.instant_list

import com.didi.sdk.tools.utils.TimerCount

class Timer(durationInSecond: Long, listener: CountDownListener?) :
    TimerCount(durationInSecond * 1000, 1000, listener) {
    fun reStart() {
        cancel()
        start()
    }

}
