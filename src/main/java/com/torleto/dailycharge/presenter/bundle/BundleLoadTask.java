/*
 * Base for jobs whose work must not overlap: run takes the lock from getLock, calls doWork and
 * releases it, while a null lock skips locking.
 */
package com.torleto.dailycharge.presenter.bundle;

import java.util.concurrent.locks.ReentrantLock;

abstract public class BundleLoadTask {
    protected abstract ReentrantLock getLock();

    public void run() {
        final ReentrantLock lock = getLock();

        // Another run holds the lock: wait for it to finish, then return without running again.
        if (lock != null && !lock.tryLock()) {
            timber.log.Timber.w("Job is already running, waiting for it to end");
            lock.lock();
            lock.unlock();
            return;
        }

        try {
            doWork();
        } catch (Exception ex) {
            timber.log.Timber.e(ex, "Failed to execute job");
        } finally {
            if (lock != null) {
                lock.unlock();
            }
        }
    }

    protected abstract void doWork() throws Exception;
}
