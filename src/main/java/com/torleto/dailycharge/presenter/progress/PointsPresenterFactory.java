/*
 * A Dagger factory that builds a new PointsPresenter on each get call from five providers and then
 * runs the members injector on it. The providers are read on every call, so each presenter
 * receives whatever instances their scopes yield. create is a static wrapper around the
 * constructor, and the null asserts only run when Java assertions are enabled.
 */
package com.torleto.dailycharge.presenter.progress;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import javax.inject.Provider;

public final class PointsPresenterFactory implements dagger.internal.Factory<PointsPresenter> {
  private final dagger.MembersInjector<PointsPresenter> membersInjector;

  private final Provider<TaskRunner> asyncExecutorProvider;

  private final Provider<LevelRepository> levelRepositoryProvider;

  private final Provider<PointsRepository> levelProgressRepositoryProvider;

  private final Provider<SessionManager> userSettingsProvider;

  private final Provider<CelebrationRepository> lastSyncRepositoryProvider;

  public PointsPresenterFactory(
      dagger.MembersInjector<PointsPresenter> membersInjector,
      Provider<TaskRunner> asyncExecutorProvider,
      Provider<LevelRepository> levelRepositoryProvider,
      Provider<PointsRepository> levelProgressRepositoryProvider,
      Provider<SessionManager> userSettingsProvider,
      Provider<CelebrationRepository> lastSyncRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert asyncExecutorProvider != null;
    this.asyncExecutorProvider = asyncExecutorProvider;
    assert levelRepositoryProvider != null;
    this.levelRepositoryProvider = levelRepositoryProvider;
    assert levelProgressRepositoryProvider != null;
    this.levelProgressRepositoryProvider = levelProgressRepositoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
    assert lastSyncRepositoryProvider != null;
    this.lastSyncRepositoryProvider = lastSyncRepositoryProvider;
  }

  @Override
  public PointsPresenter get() {
    return newInstance();
  }

  public static dagger.internal.Factory<PointsPresenter> create(
      dagger.MembersInjector<PointsPresenter> membersInjector,
      Provider<TaskRunner> asyncExecutorProvider,
      Provider<LevelRepository> levelRepositoryProvider,
      Provider<PointsRepository> levelProgressRepositoryProvider,
      Provider<SessionManager> userSettingsProvider,
      Provider<CelebrationRepository> lastSyncRepositoryProvider) {
    return new PointsPresenterFactory(membersInjector, asyncExecutorProvider, levelRepositoryProvider, levelProgressRepositoryProvider, userSettingsProvider,
        lastSyncRepositoryProvider);
  }

  public PointsPresenter newInstance() {
    // The argument order must follow the PointsPresenter constructor: task runner, level
    // repository, points repository, session manager, then the CelebrationRepository used for the
    // sync flag. This differs from MyPointsPresenter, which takes the points repository before the
    // level repository.
    PointsPresenter instance = new PointsPresenter(asyncExecutorProvider.get(), levelRepositoryProvider.get(), levelProgressRepositoryProvider.get(),
        userSettingsProvider.get(), lastSyncRepositoryProvider.get());
    // Injection runs after the constructor, so anything it sets is unavailable during
    // construction.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
