/*
 * Creates ChangePasswordPresenter objects for Dagger. The session manager and task runner come
 * from their providers, and member injection follows. get delegates to newPresenter, giving a new
 * presenter per request.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChangePasswordPresenterFactory
  implements
    Factory {
  private final MembersInjector<ChangePasswordPresenter> membersInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<TaskRunner> taskRunner;

  public ChangePasswordPresenterFactory(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<SessionManager> sessionManager, Provider<TaskRunner> taskRunner) {
    // The assertions guard the providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert taskRunner != null;
    this.taskRunner = taskRunner;
  }

  public static Factory<ChangePasswordPresenter> create(
      MembersInjector<ChangePasswordPresenter> membersInjector,
      Provider<SessionManager> sessionManager, Provider<TaskRunner> taskRunner) {
    return new ChangePasswordPresenterFactory(membersInjector,
        sessionManager,
        taskRunner);
  }

  public ChangePasswordPresenter newPresenter() {
    ChangePasswordPresenter result = new ChangePasswordPresenter(sessionManager.get(),
        taskRunner.get());
    // Injection follows construction, so any field it sets is unavailable inside the constructor.
    membersInjector.injectMembers(result);
    return result;
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
