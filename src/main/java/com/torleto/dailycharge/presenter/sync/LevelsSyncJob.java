/*
 * Uploads stored level update events and deletes them locally only after the send succeeds. It
 * plugs into SyncJob by supplying a lock and a doWork body. Because the lock is static, two runs
 * of this job never overlap.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.LevelUpdateEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public class LevelsSyncJob extends SyncJob {
    /**
     * Static, so the tryLock in SyncJob.run guards every LevelsSyncJob instance, not just this
     * one.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private com.torleto.dailycharge.model.repository.LevelRepository levelStore;
    private com.torleto.dailycharge.presenter.network.endpoint.LevelUpdateSender levelApi;

    public LevelsSyncJob(com.torleto.dailycharge.model.repository.LevelRepository levelStore,
                         com.torleto.dailycharge.presenter.network.endpoint.LevelUpdateSender levelApi) {
        this.levelStore = levelStore;
        this.levelApi = levelApi;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        List<LevelUpdateEvent> events = levelStore.getUpdateEvents();
        // A null list and an empty list both end the run before any network call.
        if (events == null || events.isEmpty()) {
            Timber.w("No data to update levels statistics");
            return;
        }
        try {
            levelApi.sendLevelUpdates(events);
        } catch (CallException e) {
            Timber.w(e, "Failed to update levels statistics");
            return;
        }
        // Removes the same list object that was just sent.
        levelStore.deleteUpdateEvents(events);
    }
}
