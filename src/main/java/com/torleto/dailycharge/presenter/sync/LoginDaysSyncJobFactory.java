/*
 * Builds a LoginDaysSyncJob on each get(). It pulls six dependencies from their providers: two
 * network services, two repositories, the session manager and the rule event store. It passes them
 * to the constructor, then runs the members injector on the new job. The static create() wraps the
 * injector and all six providers in a new factory. Nothing is cached, so every job gets whatever
 * its providers return at that moment.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LoginDaysRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.endpoint.LoginDaysSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginDaysSyncJobFactory implements Factory<LoginDaysSyncJob> {
  /**
   * Applied to each job after construction, so any injected members are filled in last.
   */
  private final MembersInjector<LoginDaysSyncJob> loginDaysSyncJobMembersInjector;

  private final Provider<LoginDaysSender> loginDaysApiProvider;

  private final Provider<AuthService> userSettingsApiProvider;

  private final Provider<LoginDaysRepository> loginDaysStoreProvider;

  private final Provider<CelebrationRepository> settingsStoreProvider;

  private final Provider<SessionManager> statsApiProvider;

  private final Provider<RuleEventStore> dayStoreProvider;

  /**
   * Parameter order here is the order create() uses and is independent of the constructor's order
   * further down.
   */
  public LoginDaysSyncJobFactory(
      MembersInjector<LoginDaysSyncJob> loginDaysSyncJobMembersInjector,
      Provider<LoginDaysSender> loginDaysApiProvider,
      Provider<AuthService> userSettingsApiProvider,
      Provider<LoginDaysRepository> loginDaysStoreProvider,
      Provider<CelebrationRepository> settingsStoreProvider,
      Provider<SessionManager> statsApiProvider,
      Provider<RuleEventStore> dayStoreProvider) {
    // Each check only runs with assertions enabled. Without them, a null provider is first noticed
    // as a NullPointerException in get().
    assert loginDaysSyncJobMembersInjector != null;
    this.loginDaysSyncJobMembersInjector = loginDaysSyncJobMembersInjector;
    assert loginDaysApiProvider != null;
    this.loginDaysApiProvider = loginDaysApiProvider;
    assert userSettingsApiProvider != null;
    this.userSettingsApiProvider = userSettingsApiProvider;
    assert loginDaysStoreProvider != null;
    this.loginDaysStoreProvider = loginDaysStoreProvider;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert statsApiProvider != null;
    this.statsApiProvider = statsApiProvider;
    assert dayStoreProvider != null;
    this.dayStoreProvider = dayStoreProvider;
  }

  @Override
  public LoginDaysSyncJob get() {
    // Positional arguments must match LoginDaysSyncJob's constructor: sender, auth service,
    // login-day repository, celebration repository, session manager, rule event store. Swapping
    // two of them breaks compilation only where their types differ.
    LoginDaysSyncJob instance =
        new LoginDaysSyncJob(
            loginDaysApiProvider.get(),
            userSettingsApiProvider.get(),
            loginDaysStoreProvider.get(),
            settingsStoreProvider.get(),
            statsApiProvider.get(),
            dayStoreProvider.get());
    // Runs after the constructor, so the six final fields are already set.
    loginDaysSyncJobMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginDaysSyncJob> create(
      MembersInjector<LoginDaysSyncJob> loginDaysSyncJobMembersInjector,
      Provider<LoginDaysSender> loginDaysApiProvider,
      Provider<AuthService> userSettingsApiProvider,
      Provider<LoginDaysRepository> loginDaysStoreProvider,
      Provider<CelebrationRepository> settingsStoreProvider,
      Provider<SessionManager> statsApiProvider,
      Provider<RuleEventStore> dayStoreProvider) {
    // Passes the arguments straight through in constructor order; no checks happen beyond the
    // constructor's asserts.
    return new LoginDaysSyncJobFactory(
        loginDaysSyncJobMembersInjector,
        loginDaysApiProvider,
        userSettingsApiProvider,
        loginDaysStoreProvider,
        settingsStoreProvider,
        statsApiProvider,
        dayStoreProvider);
  }
}
