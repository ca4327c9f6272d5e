/*
 * Builds AccountComponent instances for Dagger from five providers, one per constructor argument.
 * create wraps the providers in a factory. Each get call delegates to newTracker, which asks every
 * provider for a value and passes the values to a new AccountComponent in constructor order.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LoginDaysRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountComponentFactory
  implements
    Factory {
  private final Provider<LoginDaysRepository> loginDaysRepository;

  private final Provider<TaskRunner> taskRunner;

  private final Provider<SessionManager> sessionManager;

  private final Provider<LoginDaysSyncJob> loginDaysSyncJob;

  private final Provider<RuleEventStore> ruleEventStore;

  public AccountComponentFactory(Provider<LoginDaysRepository> loginDaysRepository,
      Provider<TaskRunner> taskRunner, Provider<SessionManager> sessionManager,
      Provider<LoginDaysSyncJob> loginDaysSyncJob,
      Provider<RuleEventStore> ruleEventStore) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider
    // only surfaces later, as a NullPointerException in newTracker.
    assert loginDaysRepository != null;
    this.loginDaysRepository = loginDaysRepository;
    assert taskRunner != null;
    this.taskRunner = taskRunner;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert loginDaysSyncJob != null;
    this.loginDaysSyncJob = loginDaysSyncJob;
    assert ruleEventStore != null;
    this.ruleEventStore = ruleEventStore;
  }

  /**
   * Static entry point that returns the factory typed as Factory<AccountComponent>, although the
   * class itself implements the raw Factory.
   */
  public static Factory<AccountComponent> create(
      Provider<LoginDaysRepository> loginDaysRepository,
      Provider<TaskRunner> taskRunner, Provider<SessionManager> sessionManager,
      Provider<LoginDaysSyncJob> loginDaysSyncJob,
      Provider<RuleEventStore> ruleEventStore) {
    return new AccountComponentFactory(loginDaysRepository,
        taskRunner,
        sessionManager,
        loginDaysSyncJob,
        ruleEventStore);
  }

  /**
   * Builds a new component on every call. Whether the injected services are shared depends on the
   * providers, not on this factory.
   */
  public AccountComponent newTracker() {
    return new AccountComponent(loginDaysRepository.get(),
        taskRunner.get(),
        sessionManager.get(),
        loginDaysSyncJob.get(),
        ruleEventStore.get());
  }

  /**
   * Because the raw Factory type is implemented, get returns Object.
   */
  @Override
  public Object get() {
    return newTracker();
  }
}
