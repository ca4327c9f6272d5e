/*
 * Builds a LevelsSyncJob on each get(). It fetches a LevelRepository and a LevelUpdateSender from
 * their providers, passes them to the constructor, then runs the members injector. The static
 * create() wraps all three dependencies in a new factory.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.presenter.network.endpoint.LevelUpdateSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelsSyncJobFactory implements Factory<LevelsSyncJob> {
  private final MembersInjector<LevelsSyncJob> levelsSyncJobMembersInjector;

  private final Provider<LevelRepository> levelStoreProvider;

  private final Provider<LevelUpdateSender> levelApiProvider;

  public LevelsSyncJobFactory(
      MembersInjector<LevelsSyncJob> levelsSyncJobMembersInjector,
      Provider<LevelRepository> levelStoreProvider,
      Provider<LevelUpdateSender> levelApiProvider) {
    // The asserts only trigger with assertions enabled; otherwise a null provider fails inside
    // get().
    assert levelsSyncJobMembersInjector != null;
    this.levelsSyncJobMembersInjector = levelsSyncJobMembersInjector;
    assert levelStoreProvider != null;
    this.levelStoreProvider = levelStoreProvider;
    assert levelApiProvider != null;
    this.levelApiProvider = levelApiProvider;
  }

  @Override
  public LevelsSyncJob get() {
    // Argument order follows the LevelsSyncJob constructor: repository first, sender second.
    LevelsSyncJob instance = new LevelsSyncJob(levelStoreProvider.get(), levelApiProvider.get());
    // Members are injected after construction, on the already built job.
    levelsSyncJobMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LevelsSyncJob> create(
      MembersInjector<LevelsSyncJob> levelsSyncJobMembersInjector,
      Provider<LevelRepository> levelStoreProvider,
      Provider<LevelUpdateSender> levelApiProvider) {
    return new LevelsSyncJobFactory(
        levelsSyncJobMembersInjector, levelStoreProvider, levelApiProvider);
  }
}
