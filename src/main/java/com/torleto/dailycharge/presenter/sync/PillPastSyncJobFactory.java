/*
 * Builds a PillPastSyncJob on each get(). It takes a PillPastRepository and a PillPastSync service
 * from their providers and constructs the job with them. It then runs the members injector on the
 * result. The static create() wraps the three dependencies in a new factory.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.presenter.network.endpoint.PillPastSync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillPastSyncJobFactory implements Factory<PillPastSyncJob> {
  private final MembersInjector<PillPastSyncJob> pillPastSyncJobMembersInjector;

  private final Provider<PillPastRepository> pillStoreProvider;

  private final Provider<PillPastSync> pillApiProvider;

  public PillPastSyncJobFactory(
      MembersInjector<PillPastSyncJob> pillPastSyncJobMembersInjector,
      Provider<PillPastRepository> pillStoreProvider,
      Provider<PillPastSync> pillApiProvider) {
    // These null checks only run when assertions are enabled.
    assert pillPastSyncJobMembersInjector != null;
    this.pillPastSyncJobMembersInjector = pillPastSyncJobMembersInjector;
    assert pillStoreProvider != null;
    this.pillStoreProvider = pillStoreProvider;
    assert pillApiProvider != null;
    this.pillApiProvider = pillApiProvider;
  }

  @Override
  public PillPastSyncJob get() {
    // Order matches PillPastSyncJob's constructor: store first, service second. PillTrackSyncJob
    // takes them the other way round.
    PillPastSyncJob instance =
        new PillPastSyncJob(pillStoreProvider.get(), pillApiProvider.get());
    // Injection happens after construction on the finished job.
    pillPastSyncJobMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PillPastSyncJob> create(
      MembersInjector<PillPastSyncJob> pillPastSyncJobMembersInjector,
      Provider<PillPastRepository> pillStoreProvider,
      Provider<PillPastSync> pillApiProvider) {
    return new PillPastSyncJobFactory(
        pillPastSyncJobMembersInjector, pillStoreProvider, pillApiProvider);
  }
}
