/*
 * Wraps a Worker with its UpgradeTask as a Runnable whose run just calls doWork on the executing
 * thread.
 */
package com.didichuxing.upgrade.download;

import com.didichuxing.upgrade.worker.Worker;

 class TaskRunner implements Runnable {
    final UpgradeTask task;
    final Worker worker;

    TaskRunner(UpgradeTask task, Worker worker) {
        this.task = task;
        this.worker = worker;
    }


    @Override
    public void run() {
        worker.doWork();
    }
}
