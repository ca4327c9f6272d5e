package com.torleto.dailycharge.presenter.sync;

import java.util.concurrent.locks.ReentrantLock;

import logging.core.AppLogger;

public abstract class SyncJob {
    public void run() {
        ReentrantLock lock = getLock();
        // tryLock does not wait, so an overlapping run just returns; a null lock lets runs
        // overlap.
        if (lock != null && !lock.tryLock()) {
            AppLogger.warn("Job is already running, exiting");
            return;
        }
        AppLogger.debug("Sync job started");
        try {
            doWork();
        } catch (Exception e) {
            // Failures are logged, not rethrown.
            AppLogger.warn(e, "Failed to execute job");
        } finally {
            if (lock != null) {
                lock.unlock();
            }
        }
    }

    protected abstract ReentrantLock getLock();

    protected abstract void doWork();
}
