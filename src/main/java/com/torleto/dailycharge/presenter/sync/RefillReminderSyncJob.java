/*
 * Syncs RefillReminder entities through EntitySyncJob's cycle: the repository's pending list goes
 * to RefillReminderSync.syncRefillReminders, and the returned list is merged back. An empty
 * pending list is still sent and the server's reply is still merged, but markAllSynced is skipped.
 * On a CallException the reply is discarded and nothing is marked or merged.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.RefillReminder;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.endpoint.RefillReminderSync;

import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public class RefillReminderSyncJob extends EntitySyncJob<RefillReminderSync, RefillReminderRepository, RefillReminder, String> {

    /**
     * Shared by every instance of this class through getLock, and separate from the other job
     * classes' locks.
     */
    private static final ReentrantLock lock = new ReentrantLock();
    private RefillReminderSync reminderService;
    private RefillReminderRepository reminderRepository;

    public RefillReminderSyncJob(
        RefillReminderSync reminderService,
        RefillReminderRepository reminderRepository) {
        this.reminderService = reminderService;
        this.reminderRepository = reminderRepository;
    }

    @Override
    protected ReentrantLock getLock() {
        return lock;
    }

    @Override
    protected List<RefillReminder> fetchEntities(RefillReminderSync reminderSync,
        List<RefillReminder> reminders)
        throws CallException {
        return reminderSync.syncRefillReminders(reminders);
    }

    @Override
    protected RefillReminderSync getApiService() {
        return getReminderService();
    }

    @Override
    protected RefillReminderRepository getRepository() {
        return getReminderRepository();
    }

    protected RefillReminderSync getReminderService() {
        return this.reminderService;
    }

    protected RefillReminderRepository getReminderRepository() {
        return this.reminderRepository;
    }
}
