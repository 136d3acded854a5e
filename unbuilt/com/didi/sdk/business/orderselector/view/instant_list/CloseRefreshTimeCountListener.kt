/*
 * Countdown listener: each tick pushes a status-2 update carrying the remaining whole seconds into
 * the task's LiveData, and finishing cancels the task's timer and then runs the callback.
 */
package com.didi.sdk.business.orderselector.view.instant_list

class CloseRefreshTimeCountListener(
    private val task: InstantOrderListViewModel.StartCloseCountDownTask,
    private val finishCallback: () -> Unit
) : CountDownListener() {
    override fun onFinish() {
        task.timer?.cancel()
        finishCallback()
    }

    override fun onTick(millisUntilFinished: Long) {
        task.tickCallback?.invoke(true)
        val liveData = task.liveData
        liveData.value!!.apply {
            setStatus(2)
            // Rounds up, so 1500 ms left shows 2 seconds.
            setCountDownSeconds(Math.ceil(1.0 * millisUntilFinished / 1000).toLong())
            setExtra(this@CloseRefreshTimeCountListener.extra)
            liveData.seventysixsvwiobr(this)
        }
    }
}
