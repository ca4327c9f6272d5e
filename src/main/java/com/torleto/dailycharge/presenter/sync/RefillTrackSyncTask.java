/*
 * Syncs refill reminders, then refill tracks, and asks the creator for missing tracks; it reruns
 * the track job only when the creator reports that some were created.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.presenter.refilltrack.tracking.RefillTrackCreator;

import java.util.concurrent.locks.ReentrantLock;

public class RefillTrackSyncTask extends SyncJob {
    private static final ReentrantLock lock = new ReentrantLock();

    /**
     * The names differ from the types: refillTrackRepository holds the creator, refillTrackSyncer
     * the reminder job and refillTrackNotifier the track job.
     */
    private final RefillTrackCreator refillTrackRepository;
    private final RefillReminderSyncJob refillTrackSyncer;
    private final RefillTrackSyncJob refillTrackNotifier;

    public RefillTrackSyncTask(RefillTrackCreator trackRepository, RefillReminderSyncJob reminderSyncer, RefillTrackSyncJob trackNotifier) {
        refillTrackRepository = trackRepository;
        refillTrackSyncer = reminderSyncer;
        refillTrackNotifier = trackNotifier;
    }

    @Override
    public ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        refillTrackSyncer.run();
        refillTrackNotifier.run();

        // True means tracks now exist that did not exist when refillTrackNotifier ran just above.
        boolean hasCreatedNewOnes = refillTrackRepository.createMissingTracks();

        if (hasCreatedNewOnes) {
            refillTrackNotifier.run();
        }
    }
}
