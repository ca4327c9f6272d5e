/*
 * Runs the reminder, pill-track and pill-past sync jobs in that order, then asks the creator and
 * generator to add due tracks and missing past records. It reruns the matching sync job only for
 * the kind of record that was actually created.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.presenter.pilltrack.generator.PillPastGenerator;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillTrackCreator;

import java.util.concurrent.locks.ReentrantLock;

public class PillTrackSyncTask extends SyncJob {
    /**
     * One static lock shared by all PillTrackSyncTask instances and returned by getLock.
     */
    private static final ReentrantLock lock = new ReentrantLock();

    private ReminderSyncJob reminderSyncJob;
    private PillTrackSyncJob pillTrackSyncJob;
    private PillPastSyncJob pillPastSyncJob;
    private PillTrackCreator pillTrackCreator;
    private PillPastGenerator pillPastGenerator;

    public PillTrackSyncTask(ReminderSyncJob reminderSyncJob, PillTrackSyncJob pillTrackSyncJob, PillPastSyncJob pillPastSyncJob, PillTrackCreator pillTrackCreator, PillPastGenerator pillPastGenerator) {
        this.reminderSyncJob = reminderSyncJob;
        this.pillTrackSyncJob = pillTrackSyncJob;
        this.pillPastSyncJob = pillPastSyncJob;
        this.pillTrackCreator = pillTrackCreator;
        this.pillPastGenerator = pillPastGenerator;
    }

    @Override
    public ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected void doWork() {
        reminderSyncJob.run();
        pillTrackSyncJob.run();
        pillPastSyncJob.run();

        // Both creators run before either rerun, so each sync job runs at most twice per doWork.
        // Example: if only past records were created, pillTrackSyncJob runs once and
        // pillPastSyncJob twice.
        boolean hasCreatedNewPills = pillTrackCreator.createTracksForDueReminders();
        boolean hasCreatedNewPastRecords = pillPastGenerator.createMissingPastRecords();

        if (hasCreatedNewPills) {
            pillTrackSyncJob.run();
        }

        if (hasCreatedNewPastRecords) {
            pillPastSyncJob.run();
        }
    }
}
