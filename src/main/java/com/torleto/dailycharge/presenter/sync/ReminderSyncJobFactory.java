/*
 * Dagger factory producing ReminderSyncJob instances. get() calls the ReminderSync and
 * ReminderRepository providers and passes the results to the job's constructor in that order. It
 * then lets the members injector finish the object before returning it, so each call yields a new
 * job. create() is a static wrapper around the constructor.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.network.endpoint.ReminderSync;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderSyncJobFactory implements Factory<ReminderSyncJob> {

    private final MembersInjector<ReminderSyncJob> membersInjector;
    private final Provider<ReminderSync> reminderServiceProvider;
    private final Provider<ReminderRepository> reminderRepositoryProvider;

    public ReminderSyncJobFactory(MembersInjector<ReminderSyncJob> membersInjector, Provider<ReminderSync> reminderServiceProvider, Provider<ReminderRepository> reminderRepositoryProvider) {
        
        // These asserts run only when Java assertions are enabled. Otherwise null arguments are
        // stored and fail later inside get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        
        assert reminderServiceProvider != null;
        this.reminderServiceProvider = reminderServiceProvider;
        
        assert reminderRepositoryProvider != null;
        this.reminderRepositoryProvider = reminderRepositoryProvider;
    }

    @Override 
    public ReminderSyncJob get() {
        ReminderSyncJob instance = new ReminderSyncJob(reminderServiceProvider.get(), reminderRepositoryProvider.get());
        // Injection happens after construction, so injected members are not yet set while the
        // ReminderSyncJob constructor runs.
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<ReminderSyncJob> create(MembersInjector<ReminderSyncJob> membersInjector, Provider<ReminderSync> reminderServiceProvider, Provider<ReminderRepository> reminderRepositoryProvider) {
        return new ReminderSyncJobFactory(membersInjector, reminderServiceProvider, reminderRepositoryProvider);
    }
}
