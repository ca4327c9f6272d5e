/*
 * Creates NewPasswordPresenter objects for Dagger from an auth service, a task runner and a
 * session manager, then applies member injection. get delegates to newPresenter, so each request
 * builds a new presenter from values fetched at that time.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NewPasswordPresenterFactory
  implements
    Factory {
  private final MembersInjector<NewPasswordPresenter> membersInjector;

  private final Provider<AuthService> authService;

  private final Provider<TaskRunner> taskRunner;

  private final Provider<SessionManager> sessionManager;

  public NewPasswordPresenterFactory(
      MembersInjector<NewPasswordPresenter> membersInjector,
      Provider<AuthService> authService, Provider<TaskRunner> taskRunner,
      Provider<SessionManager> sessionManager) {
    // The assertions reject null providers only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert authService != null;
    this.authService = authService;
    assert taskRunner != null;
    this.taskRunner = taskRunner;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
  }

  public static Factory<NewPasswordPresenter> create(
      MembersInjector<NewPasswordPresenter> membersInjector,
      Provider<AuthService> authService, Provider<TaskRunner> taskRunner,
      Provider<SessionManager> sessionManager) {
    return new NewPasswordPresenterFactory(membersInjector,
        authService,
        taskRunner,
        sessionManager);
  }

  /**
   * Constructor order is auth service, task runner, session manager, and it must match the
   * presenter constructor.
   */
  public NewPasswordPresenter newPresenter() {
    NewPasswordPresenter result = new NewPasswordPresenter(authService.get(),
        taskRunner.get(),
        sessionManager.get());
    // Member injection runs after construction, before the presenter is returned.
    membersInjector.injectMembers(result);
    return result;
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
