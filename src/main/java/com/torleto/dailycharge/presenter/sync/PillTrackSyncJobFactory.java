package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.presenter.network.endpoint.PillTrackSync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds a PillTrackSyncJob on each get(). It takes a PillTrackSync service and a
 * PillTrackRepository from their providers and constructs the job. It then runs the members
 * injector on it. The static create() wraps the three dependencies.
 */
public final class PillTrackSyncJobFactory implements Factory<PillTrackSyncJob> {
  private final MembersInjector<PillTrackSyncJob> pillTrackSyncJobMembersInjector;

  private final Provider<PillTrackSync> trackApiProvider;

  private final Provider<PillTrackRepository> trackStoreProvider;

  public PillTrackSyncJobFactory(
      MembersInjector<PillTrackSyncJob> pillTrackSyncJobMembersInjector,
      Provider<PillTrackSync> trackApiProvider,
      Provider<PillTrackRepository> trackStoreProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails in get().
    assert pillTrackSyncJobMembersInjector != null;
    this.pillTrackSyncJobMembersInjector = pillTrackSyncJobMembersInjector;
    assert trackApiProvider != null;
    this.trackApiProvider = trackApiProvider;
    assert trackStoreProvider != null;
    this.trackStoreProvider = trackStoreProvider;
  }

  @Override
  public PillTrackSyncJob get() {
    // Order follows PillTrackSyncJob's constructor, service then store, which differs from the
    // pill-past factory.
    PillTrackSyncJob instance =
        new PillTrackSyncJob(trackApiProvider.get(), trackStoreProvider.get());
    // Members are injected after the constructor has set the service and the store.
    pillTrackSyncJobMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PillTrackSyncJob> create(
      MembersInjector<PillTrackSyncJob> pillTrackSyncJobMembersInjector,
      Provider<PillTrackSync> trackApiProvider,
      Provider<PillTrackRepository> trackStoreProvider) {
    return new PillTrackSyncJobFactory(
        pillTrackSyncJobMembersInjector, trackApiProvider, trackStoreProvider);
  }
}
