/*
 * Ends the request task, then reports the request as failed to the task's view.
 */
package com.didi.sdk.business.orderselector.view.instant_list

class ViewModelTaskRunnable(
    private val task: InstantOrderListRequester.RequestTask
) : Runnable {

    override fun run() {
        task.endCallback()
        task.view.onRequestFailed(task.requestEnv)
    }
}
