/*
 * Template for background jobs. run() tries the subclass's lock without waiting, then calls
 * doWork. Any Exception from doWork is logged instead of rethrown, and a held lock is always
 * released afterwards.
 */
package com.torleto.dailycharge.presenter.sync;

import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public abstract class SyncJob {
    public void run() {
        ReentrantLock lock = getLock();
        // A null lock runs the job unguarded. A lock already held by another thread makes this
        // call return at once instead of waiting.
        if (lock != null && !lock.tryLock()) {
            Timber.w("Job is already running, exiting");
            return;
        }
        Timber.d("Sync job started");
        try {
            doWork();
        } catch (Exception e) {
            Timber.w(e, "Failed to execute job");
        } finally {
            // Runs in finally, so the lock is released even when doWork throws.
            if (lock != null) {
                lock.unlock();
            }
        }
    }

    protected abstract ReentrantLock getLock();

    protected abstract void doWork();
}
