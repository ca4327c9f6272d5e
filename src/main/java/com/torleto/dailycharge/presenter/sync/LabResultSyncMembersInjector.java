/*
 * Sets the injectable fields of a LabResultSync. The supertype injector first fills whatever
 * EntitySyncJob declares, and then labResultApi and labResultStore are assigned from their
 * providers. Until this runs, a LabResultSync made by its empty constructor has neither a service
 * nor a repository to sync with.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.entity.LabResult;
import com.torleto.dailycharge.model.repository.LabResultRepository;
import com.torleto.dailycharge.presenter.network.endpoint.LabResultService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabResultSyncMembersInjector implements MembersInjector<LabResultSync> {
  private final MembersInjector<EntitySyncJob<LabResultService, LabResultRepository, LabResult, String>> supertypeInjector;

  private final Provider<LabResultService> apiProvider;

  private final Provider<LabResultRepository> storeProvider;

  public LabResultSyncMembersInjector(
      MembersInjector<EntitySyncJob<LabResultService, LabResultRepository, LabResult, String>> supertypeInjector,
      Provider<LabResultService> apiProvider,
      Provider<LabResultRepository> storeProvider) {
    // These checks only run with assertions enabled. A null provider is otherwise stored and fails
    // when injectMembers first uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public void injectMembers(LabResultSync instance) {
    // Rejects a null target before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before the subclass fields, so labResultApi and labResultStore
    // are always set last.
    supertypeInjector.injectMembers(instance);
    instance.labResultApi = apiProvider.get();
    instance.labResultStore = storeProvider.get();
  }

  public static MembersInjector<LabResultSync> create(
      MembersInjector<EntitySyncJob<LabResultService, LabResultRepository, LabResult, String>> supertypeInjector,
      Provider<LabResultService> apiProvider,
      Provider<LabResultRepository> storeProvider) {
    return new LabResultSyncMembersInjector(supertypeInjector, apiProvider, storeProvider);
  }
}
