/*
 * Builds TipSyncTask instances for Dagger: each get() constructs a new task from the API and
 * repository providers, then runs the members injector on it before returning it.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.endpoint.TipSync;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipSyncTaskFactory implements Factory<TipSyncTask> {
  private final MembersInjector<TipSyncTask> membersInjector;

  private final Provider<TipSync> apiProvider;

  private final Provider<TipRepository> repoProvider;

  public TipSyncTaskFactory(
      MembersInjector<TipSyncTask> membersInjector,
      Provider<TipSync> apiProvider,
      Provider<TipRepository> repoProvider) {
    // These null checks only run when the JVM has assertions enabled; otherwise a null provider
    // fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public TipSyncTask get() {
    // Both providers are asked again on every call, so each task gets whatever they supply at that
    // moment.
    TipSyncTask instance = new TipSyncTask(apiProvider.get(), repoProvider.get());
    // Member injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TipSyncTask> create(
      MembersInjector<TipSyncTask> membersInjector,
      Provider<TipSync> apiProvider,
      Provider<TipRepository> repoProvider) {
    return new TipSyncTaskFactory(membersInjector, apiProvider, repoProvider);
  }
}
