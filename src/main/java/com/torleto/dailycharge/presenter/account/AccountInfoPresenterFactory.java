/*
 * Creates AccountInfoPresenter objects for Dagger. The session manager, task runner and
 * user-settings task come from their providers as constructor arguments, and the members injector
 * then fills injectable fields. get delegates to newPresenter, so each request builds a new
 * presenter.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountInfoPresenterFactory
  implements
    Factory {
  private final MembersInjector<AccountInfoPresenter> membersInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<TaskRunner> taskRunner;

  private final Provider<UserSettingsTask> userSettingsTask;

  public AccountInfoPresenterFactory(
      MembersInjector<AccountInfoPresenter> membersInjector,
      Provider<SessionManager> sessionManager, Provider<TaskRunner> taskRunner,
      Provider<UserSettingsTask> userSettingsTask) {
    // The assertions reject null providers only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert taskRunner != null;
    this.taskRunner = taskRunner;
    assert userSettingsTask != null;
    this.userSettingsTask = userSettingsTask;
  }

  public static Factory<AccountInfoPresenter> create(
      MembersInjector<AccountInfoPresenter> membersInjector,
      Provider<SessionManager> sessionManager, Provider<TaskRunner> taskRunner,
      Provider<UserSettingsTask> userSettingsTask) {
    return new AccountInfoPresenterFactory(membersInjector,
        sessionManager,
        taskRunner,
        userSettingsTask);
  }

  /**
   * Argument order must match the AccountInfoPresenter constructor: session manager, task runner,
   * user-settings task.
   */
  public AccountInfoPresenter newPresenter() {
    AccountInfoPresenter result = new AccountInfoPresenter(sessionManager.get(),
        taskRunner.get(),
        userSettingsTask.get());
    // Field injection runs after construction, so injected members are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(result);
    return result;
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
