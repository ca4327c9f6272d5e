package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a UserSettingsTask from the auth service, session manager and
 * celebration repository providers, then runs the members injector on the result.
 */
public final class UserSettingsTaskFactory implements Factory<UserSettingsTask> {
  private final MembersInjector<UserSettingsTask> membersInjector;

  private final Provider<AuthService> apiProvider;

  private final Provider<SessionManager> cacheProvider;

  private final Provider<CelebrationRepository> prefsProvider;

  public UserSettingsTaskFactory(
      MembersInjector<UserSettingsTask> membersInjector,
      Provider<AuthService> apiProvider,
      Provider<SessionManager> cacheProvider,
      Provider<CelebrationRepository> prefsProvider) {
    // These assertions check only when the JVM enables them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert cacheProvider != null;
    this.cacheProvider = cacheProvider;
    assert prefsProvider != null;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public UserSettingsTask get() {
    // Provider values are passed in constructor order: service, session cache, then preferences.
    // Each get returns a new task.
    UserSettingsTask instance =
        new UserSettingsTask(apiProvider.get(), cacheProvider.get(), prefsProvider.get());
    // Injection follows construction, so the task's final fields are already set when it runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserSettingsTask> create(
      MembersInjector<UserSettingsTask> membersInjector,
      Provider<AuthService> apiProvider,
      Provider<SessionManager> cacheProvider,
      Provider<CelebrationRepository> prefsProvider) {
    // Static helper that wraps the constructor.
    return new UserSettingsTaskFactory(membersInjector, apiProvider, cacheProvider, prefsProvider);
  }
}
