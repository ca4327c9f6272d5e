/*
 * Dagger factory that builds a CharityDonationSyncTask from a service provider and a repository
 * provider, then runs the members injector on it before returning it.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.CharityRepository;
import com.torleto.dailycharge.presenter.network.endpoint.CharityService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CharityDonationSyncTaskFactory
    implements Factory<CharityDonationSyncTask> {
  private final MembersInjector<CharityDonationSyncTask> membersInjector;

  private final Provider<CharityService> apiProvider;

  private final Provider<CharityRepository> repoProvider;

  public CharityDonationSyncTaskFactory(
      MembersInjector<CharityDonationSyncTask> membersInjector,
      Provider<CharityService> apiProvider,
      Provider<CharityRepository> repoProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public CharityDonationSyncTask get() {
    // Each get call builds a fresh task from what the two providers return at that moment.
    CharityDonationSyncTask instance =
        new CharityDonationSyncTask(apiProvider.get(), repoProvider.get());
    // Injection comes after construction, so injected members can overwrite fields the constructor
    // set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CharityDonationSyncTask> create(
      MembersInjector<CharityDonationSyncTask> membersInjector,
      Provider<CharityService> apiProvider,
      Provider<CharityRepository> repoProvider) {
    // Static entry point that does the same as calling the constructor.
    return new CharityDonationSyncTaskFactory(membersInjector, apiProvider, repoProvider);
  }
}
