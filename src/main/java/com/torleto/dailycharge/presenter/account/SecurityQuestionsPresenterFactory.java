/*
 * Builds a SecurityQuestionsPresenter on each get call: three providers supply the AuthService,
 * TaskRunner and SessionManager constructor arguments in that order, and the MembersInjector then
 * fills the remaining injected fields. Providers are only stored at construction and are first
 * called when a presenter is requested.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SecurityQuestionsPresenterFactory implements Factory {
  private final MembersInjector<SecurityQuestionsPresenter> membersInjector;

  private final Provider<AuthService> networkService;

  private final Provider<TaskRunner> preferences;

  private final Provider<SessionManager> apiService;

  public SecurityQuestionsPresenterFactory(
      MembersInjector<SecurityQuestionsPresenter> membersInjector,
      Provider<AuthService> networkService,
      Provider<TaskRunner> preferences,
      Provider<SessionManager> apiService) {
    // Null checks apply only with assertions enabled; without them a null provider fails later in
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkService != null;
    this.networkService = networkService;
    assert preferences != null;
    this.preferences = preferences;
    assert apiService != null;
    this.apiService = apiService;
  }

  public static Factory<SecurityQuestionsPresenter> create(
      MembersInjector<SecurityQuestionsPresenter> membersInjector,
      Provider<AuthService> networkService,
      Provider<TaskRunner> preferences,
      Provider<SessionManager> apiService) {
    return new SecurityQuestionsPresenterFactory(
        membersInjector, networkService, preferences, apiService);
  }

  public SecurityQuestionsPresenter createPresenter() {
    // The field named preferences supplies the TaskRunner and apiService the SessionManager, so
    // match these providers to parameters by type.
    SecurityQuestionsPresenter securityQuestionsPresenter =
        new SecurityQuestionsPresenter(networkService.get(), preferences.get(), apiService.get());
    membersInjector.injectMembers(securityQuestionsPresenter);
    return securityQuestionsPresenter;
  }

  /**
   * Returns the presenter as Object, since the class implements the raw Factory type.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
