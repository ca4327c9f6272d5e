/*
 * Uploads locally recorded point-earning events, grouped by type, to the server. On success it
 * deletes them and stores the PointsData the server returns. The static lock, through SyncJob.run,
 * keeps runs from overlapping. The constructor is package-private, so other packages obtain
 * instances through the factory.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.PointsData;
import com.torleto.dailycharge.model.entity.PointsEarnEvent;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.PointsDataSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import timber.log.Timber;

public class PointsSyncJob extends SyncJob {
    /**
     * Shared by all instances, so only one points sync runs at a time.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private PointsDataSync pointsApi;
    private com.torleto.dailycharge.model.repository.PointsRepository pointsStore;
    private com.torleto.dailycharge.model.repository.CelebrationRepository progressStore;

    PointsSyncJob(PointsDataSync pointsApi,
                  com.torleto.dailycharge.model.repository.PointsRepository pointsStore,
                  com.torleto.dailycharge.model.repository.CelebrationRepository progressStore) {
        this.pointsApi = pointsApi;
        this.pointsStore = pointsStore;
        this.progressStore = progressStore;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        List<List<PointsEarnEvent>> grouppedEvents = pointsStore.getPointsEventsByType();
        // A null or empty grouping ends the run before any network call.
        if (grouppedEvents == null || grouppedEvents.isEmpty()) {
            Timber.w("No data to update progress points");
            return;
        }
        PointsData pointsData;
        try {
            pointsData = pointsApi.syncPointsEarned(grouppedEvents);
        } catch (CallException e) {
            // On failure nothing is deleted, so the same groups are sent again next run.
            Timber.w(e, "Failed to update progress points");
            return;
        }
        // Events are deleted before the server data is saved. An exception from either step is
        // caught and logged by SyncJob.run.
        pointsStore.deleteEvents(grouppedEvents);
        applyPoints(pointsData);
    }

    private void applyPoints(PointsData points) {
        pointsStore.getAvailablePoints();
        // Stores the server's PointsData returned by the sync call.
        pointsStore.savePointsData(points);
    }
}
