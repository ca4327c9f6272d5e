/*
 * Dagger factory for RefillTrackSyncTask that builds a new task on each get call from the creator,
 * reminder-job and track-job providers, and then applies the members injector.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillTrackSyncTaskFactory
        implements Factory<RefillTrackSyncTask> {
    private final MembersInjector<RefillTrackSyncTask> membersInjector;
    /**
     * Provider of the RefillTrackCreator passed as the constructor's first argument, despite the
     * repository in its name.
     */
    private final Provider<com.torleto.dailycharge.presenter.refilltrack.tracking.RefillTrackCreator> refillTrackRepositoryProvider;
    private final Provider<RefillReminderSyncJob> refillTrackSyncerProvider;
    private final Provider<RefillTrackSyncJob> refillTrackNotifierProvider;

    public RefillTrackSyncTaskFactory(MembersInjector<RefillTrackSyncTask> membersInjector, Provider<com.torleto.dailycharge.presenter.refilltrack.tracking.RefillTrackCreator> refillTrackRepositoryProvider, Provider<RefillReminderSyncJob> refillTrackSyncerProvider, Provider<RefillTrackSyncJob> refillTrackNotifierProvider) {
        // Asserts only take effect when assertions are enabled; without them a null provider
        // surfaces later as a NullPointerException in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert refillTrackRepositoryProvider != null;
        this.refillTrackRepositoryProvider = refillTrackRepositoryProvider;
        assert refillTrackSyncerProvider != null;
        this.refillTrackSyncerProvider = refillTrackSyncerProvider;
        assert refillTrackNotifierProvider != null;
        this.refillTrackNotifierProvider = refillTrackNotifierProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returned typed as Factory.
     */
    public static Factory<RefillTrackSyncTask> create(MembersInjector<RefillTrackSyncTask> membersInjector, Provider<com.torleto.dailycharge.presenter.refilltrack.tracking.RefillTrackCreator> refillTrackRepositoryProvider, Provider<RefillReminderSyncJob> refillTrackSyncerProvider, Provider<RefillTrackSyncJob> refillTrackNotifierProvider) {
        return new RefillTrackSyncTaskFactory(membersInjector, refillTrackRepositoryProvider, refillTrackSyncerProvider, refillTrackNotifierProvider);
    }

    @Override
    public RefillTrackSyncTask get() {
        // Constructor order is creator, reminder job, track job, matching the parameters
        // trackRepository, reminderSyncer and trackNotifier.
        RefillTrackSyncTask instance = new RefillTrackSyncTask(refillTrackRepositoryProvider.get(), refillTrackSyncerProvider.get(), refillTrackNotifierProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
