/*
 * Creates LoginPresenter objects for Dagger and is the widest factory here. It holds providers for
 * the auth service, task runner, session manager, login-day and level sync jobs, the user-settings
 * task, the points, level and celebration repositories, and the sync job runner. create wraps them
 * all. Each get call goes through newPresenter, which pulls one value from every provider and
 * constructs the presenter with them in a fixed order. It then applies member injection, so each
 * request yields a new presenter.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.endpoint.AuthService;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.LoginDaysSyncJob;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginPresenterFactory
  implements
    Factory {
  /**
   * Used after construction to set the presenter's injectable fields.
   */
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<AuthService> authService;

  private final Provider<TaskRunner> taskRunner;

  private final Provider<SessionManager> sessionManager;

  private final Provider<LoginDaysSyncJob> loginDaysSyncJob;

  private final Provider<UserSettingsTask> userSettingsTask;

  private final Provider<LevelsSyncJob> levelsSyncJob;

  private final Provider<PointsRepository> pointsRepository;

  private final Provider<LevelRepository> levelRepository;

  private final Provider<CelebrationRepository> celebrationRepository;

  private final Provider<SyncJobRunner> syncJobRunner;

  public LoginPresenterFactory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<AuthService> authService, Provider<TaskRunner> taskRunner,
      Provider<SessionManager> sessionManager,
      Provider<LoginDaysSyncJob> loginDaysSyncJob,
      Provider<UserSettingsTask> userSettingsTask,
      Provider<LevelsSyncJob> levelsSyncJob,
      Provider<PointsRepository> pointsRepository,
      Provider<LevelRepository> levelRepository,
      Provider<CelebrationRepository> celebrationRepository,
      Provider<SyncJobRunner> syncJobRunner) {
    // Each null check is active only when assertions are enabled. With assertions off, a null
    // provider fails later, on the first newPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert authService != null;
    this.authService = authService;
    assert taskRunner != null;
    this.taskRunner = taskRunner;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert loginDaysSyncJob != null;
    this.loginDaysSyncJob = loginDaysSyncJob;
    assert userSettingsTask != null;
    this.userSettingsTask = userSettingsTask;
    assert levelsSyncJob != null;
    this.levelsSyncJob = levelsSyncJob;
    assert pointsRepository != null;
    this.pointsRepository = pointsRepository;
    assert levelRepository != null;
    this.levelRepository = levelRepository;
    assert celebrationRepository != null;
    this.celebrationRepository = celebrationRepository;
    assert syncJobRunner != null;
    this.syncJobRunner = syncJobRunner;
  }

  /**
   * Takes the same eleven arguments as the constructor, in the same order, and returns the factory
   * typed as Factory<LoginPresenter>.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<AuthService> authService, Provider<TaskRunner> taskRunner,
      Provider<SessionManager> sessionManager,
      Provider<LoginDaysSyncJob> loginDaysSyncJob,
      Provider<UserSettingsTask> userSettingsTask,
      Provider<LevelsSyncJob> levelsSyncJob,
      Provider<PointsRepository> pointsRepository,
      Provider<LevelRepository> levelRepository,
      Provider<CelebrationRepository> celebrationRepository,
      Provider<SyncJobRunner> syncJobRunner) {
    return new LoginPresenterFactory(membersInjector,
        authService,
        taskRunner,
        sessionManager,
        loginDaysSyncJob,
        userSettingsTask,
        levelsSyncJob,
        pointsRepository,
        levelRepository,
        celebrationRepository,
        syncJobRunner);
  }

  /**
   * The ten values go to the constructor in this order: auth service, task runner, session
   * manager, login-day sync job, user-settings task, level sync job, points repository, level
   * repository, celebration repository, sync job runner. Adding or reordering a dependency must
   * change this call, create, the constructor and the presenter together.
   */
  public LoginPresenter newPresenter() {
    LoginPresenter result = new LoginPresenter(authService.get(),
        taskRunner.get(),
        sessionManager.get(),
        loginDaysSyncJob.get(),
        userSettingsTask.get(),
        levelsSyncJob.get(),
        pointsRepository.get(),
        levelRepository.get(),
        celebrationRepository.get(),
        syncJobRunner.get());
    // Injection runs only after the full constructor call, so injected fields are absent while the
    // constructor runs.
    membersInjector.injectMembers(result);
    return result;
  }

  /**
   * The raw Factory interface makes this return Object.
   */
  @Override
  public Object get() {
    return newPresenter();
  }
}
