/*
 * Builds a RegisterStepTwoPresenter on each get call: seven providers supply the constructor
 * arguments, and the stored MembersInjector then sets the presenter's injected fields. The
 * constructor and create only store the providers, so no dependency is fetched until a presenter
 * is requested.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterStepTwoPresenterFactory implements Factory {
  private final MembersInjector<RegisterStepTwoPresenter> membersInjector;

  /**
   * Each field's declared Provider type, not its name, tells which dependency it yields; this one
   * yields the AuthService passed first to the presenter's constructor.
   */
  private final Provider<AuthService> networkService;

  private final Provider<TaskRunner> preferences;

  private final Provider<SessionManager> apiService;

  private final Provider<PointsRepository> userRepository;

  private final Provider<CelebrationRepository> dataRepository;

  private final Provider<LoginDaysSyncJob> navigator;

  private final Provider<UserSettingsTask> resourceProvider;

  public RegisterStepTwoPresenterFactory(
      MembersInjector<RegisterStepTwoPresenter> membersInjector,
      Provider<AuthService> networkService,
      Provider<TaskRunner> preferences,
      Provider<SessionManager> apiService,
      Provider<PointsRepository> userRepository,
      Provider<CelebrationRepository> dataRepository,
      Provider<LoginDaysSyncJob> navigator,
      Provider<UserSettingsTask> resourceProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null is stored and the failure shows up as a NullPointerException at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkService != null;
    this.networkService = networkService;
    assert preferences != null;
    this.preferences = preferences;
    assert apiService != null;
    this.apiService = apiService;
    assert userRepository != null;
    this.userRepository = userRepository;
    assert dataRepository != null;
    this.dataRepository = dataRepository;
    assert navigator != null;
    this.navigator = navigator;
    assert resourceProvider != null;
    this.resourceProvider = resourceProvider;
  }

  /**
   * Returns the new factory typed as Factory<RegisterStepTwoPresenter>; the arguments pass to the
   * constructor unchanged.
   */
  public static Factory<RegisterStepTwoPresenter> create(
      MembersInjector<RegisterStepTwoPresenter> membersInjector,
      Provider<AuthService> networkService,
      Provider<TaskRunner> preferences,
      Provider<SessionManager> apiService,
      Provider<PointsRepository> userRepository,
      Provider<CelebrationRepository> dataRepository,
      Provider<LoginDaysSyncJob> navigator,
      Provider<UserSettingsTask> resourceProvider) {
    return new RegisterStepTwoPresenterFactory(
        membersInjector,
        networkService,
        preferences,
        apiService,
        userRepository,
        dataRepository,
        navigator,
        resourceProvider);
  }

  public RegisterStepTwoPresenter createPresenter() {
    // Each call fetches the seven dependencies again in constructor-parameter order; whether they
    // are shared or new objects is decided by the providers.
    RegisterStepTwoPresenter registerStepTwoPresenter =
        new RegisterStepTwoPresenter(
            networkService.get(),
            preferences.get(),
            apiService.get(),
            userRepository.get(),
            dataRepository.get(),
            navigator.get(),
            resourceProvider.get());
    // Field injection comes after construction, so the presenter's constructor cannot see injected
    // fields.
    membersInjector.injectMembers(registerStepTwoPresenter);
    return registerStepTwoPresenter;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
