/*
 * Dagger factory for PillTrackSyncTask. get passes one instance from each of the five dependency
 * providers to the constructor, in the order reminder job, pill-track job, pill-past job, track
 * creator, past generator, and then applies the members injector.
 */
package com.torleto.dailycharge.presenter.sync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillPastGenerator;
import com.torleto.dailycharge.presenter.pilltrack.generator.PillTrackCreator;
import javax.inject.Provider;

public final class PillTrackSyncTaskFactory
        implements Factory<PillTrackSyncTask> {
    /**
     * Applied after construction to set any injected members that the constructor does not take.
     */
    private final MembersInjector<PillTrackSyncTask> membersInjector;
    private final Provider<ReminderSyncJob> reminderSyncJobProvider;
    private final Provider<PillTrackSyncJob> pillTrackSyncJobProvider;
    private final Provider<PillPastSyncJob> pillPastSyncJobProvider;
    private final Provider<PillTrackCreator> pillTrackCreatorProvider;
    private final Provider<PillPastGenerator> pillPastGeneratorProvider;

    public PillTrackSyncTaskFactory(MembersInjector<PillTrackSyncTask> membersInjector, Provider<ReminderSyncJob> reminderSyncJobProvider, Provider<PillTrackSyncJob> pillTrackSyncJobProvider, Provider<PillPastSyncJob> pillPastSyncJobProvider, Provider<PillTrackCreator> pillTrackCreatorProvider, Provider<PillPastGenerator> pillPastGeneratorProvider) {
        // Asserts only check when the JVM runs with assertions enabled; otherwise a null provider
        // is kept and throws a NullPointerException on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert reminderSyncJobProvider != null;
        this.reminderSyncJobProvider = reminderSyncJobProvider;
        assert pillTrackSyncJobProvider != null;
        this.pillTrackSyncJobProvider = pillTrackSyncJobProvider;
        assert pillPastSyncJobProvider != null;
        this.pillPastSyncJobProvider = pillPastSyncJobProvider;
        assert pillTrackCreatorProvider != null;
        this.pillTrackCreatorProvider = pillTrackCreatorProvider;
        assert pillPastGeneratorProvider != null;
        this.pillPastGeneratorProvider = pillPastGeneratorProvider;
    }

    /**
     * Static entry point equivalent to the constructor, returned typed as Factory.
     */
    public static Factory<PillTrackSyncTask> create(MembersInjector<PillTrackSyncTask> membersInjector, Provider<ReminderSyncJob> reminderSyncJobProvider, Provider<PillTrackSyncJob> pillTrackSyncJobProvider, Provider<PillPastSyncJob> pillPastSyncJobProvider, Provider<PillTrackCreator> pillTrackCreatorProvider, Provider<PillPastGenerator> pillPastGeneratorProvider) {
        return new PillTrackSyncTaskFactory(membersInjector, reminderSyncJobProvider, pillTrackSyncJobProvider, pillPastSyncJobProvider, pillTrackCreatorProvider, pillPastGeneratorProvider);
    }

    @Override
    public PillTrackSyncTask get() {
        // A new task is built on every call, so two calls never share a task instance; the
        // providers decide whether the jobs inside it are shared.
        PillTrackSyncTask instance = new PillTrackSyncTask(reminderSyncJobProvider.get(), pillTrackSyncJobProvider.get(), pillPastSyncJobProvider.get(), pillTrackCreatorProvider.get(), pillPastGeneratorProvider.get());
        membersInjector.injectMembers(instance);
        return instance;
    }
}
