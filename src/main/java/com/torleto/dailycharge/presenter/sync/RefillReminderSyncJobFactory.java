/*
 * Dagger factory for RefillReminderSyncJob. Each get() calls both providers and builds the job
 * through its constructor, service first and repository second. It then hands the instance to the
 * members injector, so every call returns a distinct job object. create() is a static shorthand
 * for the constructor and keeps no cache.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.presenter.network.endpoint.RefillReminderSync;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillReminderSyncJobFactory implements Factory<RefillReminderSyncJob> {

    private final MembersInjector<RefillReminderSyncJob> membersInjector;
    private final Provider<RefillReminderSync> reminderServiceProvider;
    private final Provider<RefillReminderRepository> reminderRepositoryProvider;

    public RefillReminderSyncJobFactory(MembersInjector<RefillReminderSyncJob> membersInjector, Provider<RefillReminderSync> reminderServiceProvider, Provider<RefillReminderRepository> reminderRepositoryProvider) {
        
        // These are checked only when Java assertions are enabled. With them off, a null provider
        // or injector is stored and fails at the first get().
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        
        assert reminderServiceProvider != null;
        this.reminderServiceProvider = reminderServiceProvider;
        
        assert reminderRepositoryProvider != null;
        this.reminderRepositoryProvider = reminderRepositoryProvider;
    }

    @Override 
    public RefillReminderSyncJob get() {
        // Construction comes before injection, so members the injector sets are not yet present
        // while the RefillReminderSyncJob constructor runs.
        RefillReminderSyncJob instance = new RefillReminderSyncJob(reminderServiceProvider.get(), reminderRepositoryProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }

    public static Factory<RefillReminderSyncJob> create(MembersInjector<RefillReminderSyncJob> membersInjector, Provider<RefillReminderSync> reminderServiceProvider, Provider<RefillReminderRepository> reminderRepositoryProvider) {
        return new RefillReminderSyncJobFactory(membersInjector, reminderServiceProvider, reminderRepositoryProvider);
    }
}
