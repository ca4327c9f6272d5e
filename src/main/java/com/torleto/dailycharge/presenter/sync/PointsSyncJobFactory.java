/*
 * Builds a PointsSyncJob on each get(). It fetches a PointsDataSync service, a PointsRepository
 * and a CelebrationRepository from their providers and passes them to the constructor. It then
 * runs the members injector on the new job. It sits in the same package as PointsSyncJob, which
 * lets it call that class's package-private constructor. The static create() wraps the injector
 * and the three providers.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.endpoint.PointsDataSync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointsSyncJobFactory implements Factory<PointsSyncJob> {
  private final MembersInjector<PointsSyncJob> pointsSyncJobMembersInjector;

  private final Provider<PointsDataSync> pointsApiProvider;

  private final Provider<PointsRepository> pointsStoreProvider;

  private final Provider<CelebrationRepository> progressStoreProvider;

  public PointsSyncJobFactory(
      MembersInjector<PointsSyncJob> pointsSyncJobMembersInjector,
      Provider<PointsDataSync> pointsApiProvider,
      Provider<PointsRepository> pointsStoreProvider,
      Provider<CelebrationRepository> progressStoreProvider) {
    // All four checks run only with assertions enabled. Without them, a null provider is first
    // noticed when get() calls it.
    assert pointsSyncJobMembersInjector != null;
    this.pointsSyncJobMembersInjector = pointsSyncJobMembersInjector;
    assert pointsApiProvider != null;
    this.pointsApiProvider = pointsApiProvider;
    assert pointsStoreProvider != null;
    this.pointsStoreProvider = pointsStoreProvider;
    assert progressStoreProvider != null;
    this.progressStoreProvider = progressStoreProvider;
  }

  @Override
  public PointsSyncJob get() {
    // Argument order matches the constructor: service, points repository, celebration repository.
    PointsSyncJob instance =
        new PointsSyncJob(
            pointsApiProvider.get(), pointsStoreProvider.get(), progressStoreProvider.get());
    // Injection runs after construction, on the job that already holds its three dependencies.
    pointsSyncJobMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PointsSyncJob> create(
      MembersInjector<PointsSyncJob> pointsSyncJobMembersInjector,
      Provider<PointsDataSync> pointsApiProvider,
      Provider<PointsRepository> pointsStoreProvider,
      Provider<CelebrationRepository> progressStoreProvider) {
    // Passes everything through unchanged; the constructor's asserts are the only checks.
    return new PointsSyncJobFactory(
        pointsSyncJobMembersInjector, pointsApiProvider, pointsStoreProvider, progressStoreProvider);
  }
}
