/*
 * Restarts a ThreadKeeper's worker. A live thread is closed and interrupted first, and in every
 * case a new KeeperThread is stored in the keeper and started.
 */
package com.peltelin.driver.config;

class ThreadKeeperTask implements Runnable {
    final ThreadKeeper keeper;

    ThreadKeeperTask(ThreadKeeper keeper) {
        this.keeper = keeper;
    }

    @Override
    public void run() {
        if (this.keeper.thread != null && this.keeper.thread.isAlive()) {
            if (this.keeper.thread != null) {
                if (this.keeper.thread.isAlive()) {
                    try {
                        // Exceptions from stopping the old thread are swallowed, so the
                        // replacement below still starts.
                        this.keeper.thread.close();
                        this.keeper.thread.interrupt();
                    } catch (Exception e) {
                    }
                }
                this.keeper.thread = this.keeper.new KeeperThread();
                this.keeper.thread.start();
            }
        } else {
            this.keeper.thread = this.keeper.new KeeperThread();
            this.keeper.thread.start();
        }
    }
}
