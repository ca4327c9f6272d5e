/*
 * Creates RegisterStepOnePresenter objects for Dagger. The auth service and task runner come from
 * their providers, and member injection follows. get delegates to newPresenter, so each request
 * builds a new presenter.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterStepOnePresenterFactory
  implements
    Factory {
  private final MembersInjector<RegisterStepOnePresenter> membersInjector;

  private final Provider<AuthService> authService;

  private final Provider<TaskRunner> taskRunner;

  public RegisterStepOnePresenterFactory(
      MembersInjector<RegisterStepOnePresenter> membersInjector,
      Provider<AuthService> authService, Provider<TaskRunner> taskRunner) {
    // Null checks apply only with assertions enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert authService != null;
    this.authService = authService;
    assert taskRunner != null;
    this.taskRunner = taskRunner;
  }

  public static Factory<RegisterStepOnePresenter> create(
      MembersInjector<RegisterStepOnePresenter> membersInjector,
      Provider<AuthService> authService, Provider<TaskRunner> taskRunner) {
    return new RegisterStepOnePresenterFactory(membersInjector,
        authService,
        taskRunner);
  }

  public RegisterStepOnePresenter newPresenter() {
    RegisterStepOnePresenter result = new RegisterStepOnePresenter(authService.get(),
        taskRunner.get());
    // Fields are injected after construction, so they are not usable inside the constructor.
    membersInjector.injectMembers(result);
    return result;
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
