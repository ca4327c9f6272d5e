/*
 * Binds Reminder synchronization to ReminderSync.syncReminders and ReminderRepository, which
 * EntitySyncJob reaches through getApiService and getRepository. doWork calls markAllSynced only
 * when the pending list was non-empty, so a run with nothing pending still sends an empty list and
 * merges the reply. A CallException from syncReminders leaves the pending reminders unmarked and
 * merges nothing.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.Reminder;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.ReminderSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Entity sync for reminders keyed by their String id. The pending/send/merge cycle is in
 * EntitySyncJob.doWork.
 */
public class ReminderSyncJob extends EntitySyncJob<ReminderSync, ReminderRepository, Reminder, String> {

    /**
     * Static, so all ReminderSyncJob instances share the one lock that getLock returns.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private ReminderSync reminderService;
    private ReminderRepository reminderRepository;

    public ReminderSyncJob(
        ReminderSync reminderService,
        ReminderRepository reminderRepository) {
        this.reminderService = reminderService;
        this.reminderRepository = reminderRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected List<Reminder> fetchEntities(ReminderSync reminderSync,
        List<Reminder> reminders) throws CallException {
        // Uses the service argument that doWork obtained from getApiService.
        return reminderSync.syncReminders(reminders);
    }

    @Override
    protected ReminderSync getApiService() {
        return getReminderService();
    }

    @Override
    protected ReminderRepository getRepository() {
        return getReminderRepository();
    }

    protected ReminderSync getReminderService() {
        return this.reminderService;
    }

    protected ReminderRepository getReminderRepository() {
        return this.reminderRepository;
    }
}
