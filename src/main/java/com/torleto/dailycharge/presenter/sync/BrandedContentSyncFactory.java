/*
 * Dagger factory for BrandedContentSync. get() takes a BrandedContentService and a
 * BrandedContentRepository from their providers, passes them to the constructor in that order, and
 * then runs the members injector on the result. create is a static shorthand for the constructor.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.BrandedContentRepository;
import com.torleto.dailycharge.presenter.network.endpoint.BrandedContentService;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandedContentSyncFactory implements Factory<BrandedContentSync> {
  private final MembersInjector<BrandedContentSync> membersInjector;

  private final Provider<BrandedContentService> apiProvider;

  private final Provider<BrandedContentRepository> storeProvider;

  public BrandedContentSyncFactory(
      MembersInjector<BrandedContentSync> membersInjector,
      Provider<BrandedContentService> apiProvider,
      Provider<BrandedContentRepository> storeProvider) {
    // Enforced only when assertions are enabled. A null provider otherwise fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public BrandedContentSync get() {
    // The service comes first here, matching the constructor. The article factories pass the
    // repository first.
    BrandedContentSync instance =
        new BrandedContentSync(
            apiProvider.get(),
            storeProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<BrandedContentSync> create(
      MembersInjector<BrandedContentSync> membersInjector,
      Provider<BrandedContentService> apiProvider,
      Provider<BrandedContentRepository> storeProvider) {
    return new BrandedContentSyncFactory(membersInjector, apiProvider, storeProvider);
  }
}
