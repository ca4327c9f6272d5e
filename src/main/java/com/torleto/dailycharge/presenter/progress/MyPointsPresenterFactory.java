/*
 * A Dagger factory that creates a new MyPointsPresenter on each get call. It passes four provided
 * dependencies to the constructor and then runs the members injector on the instance. Injection
 * happens after construction, so anything the injector sets is not yet available inside the
 * constructor, which already registers the presenter as a clear-all listener. create wraps the
 * constructor, and the null asserts apply only when Java assertions are enabled.
 */
package com.torleto.dailycharge.presenter.progress;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import javax.inject.Provider;

public final class MyPointsPresenterFactory implements dagger.internal.Factory<MyPointsPresenter> {
  private final dagger.MembersInjector<MyPointsPresenter> membersInjector;

  private final Provider<TaskRunner> asyncExecutorProvider;

  private final Provider<PointsRepository> levelProgressRepositoryProvider;

  private final Provider<LevelRepository> levelRepositoryProvider;

  private final Provider<SessionManager> userSettingsProvider;

  public MyPointsPresenterFactory(
      dagger.MembersInjector<MyPointsPresenter> membersInjector,
      Provider<TaskRunner> asyncExecutorProvider,
      Provider<PointsRepository> levelProgressRepositoryProvider,
      Provider<LevelRepository> levelRepositoryProvider,
      Provider<SessionManager> userSettingsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert asyncExecutorProvider != null;
    this.asyncExecutorProvider = asyncExecutorProvider;
    assert levelProgressRepositoryProvider != null;
    this.levelProgressRepositoryProvider = levelProgressRepositoryProvider;
    assert levelRepositoryProvider != null;
    this.levelRepositoryProvider = levelRepositoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public MyPointsPresenter get() {
    return newInstance();
  }

  public static dagger.internal.Factory<MyPointsPresenter> create(
      dagger.MembersInjector<MyPointsPresenter> membersInjector,
      Provider<TaskRunner> asyncExecutorProvider,
      Provider<PointsRepository> levelProgressRepositoryProvider,
      Provider<LevelRepository> levelRepositoryProvider,
      Provider<SessionManager> userSettingsProvider) {
    return new MyPointsPresenterFactory(membersInjector, asyncExecutorProvider, levelProgressRepositoryProvider, levelRepositoryProvider,
        userSettingsProvider);
  }

  public MyPointsPresenter newInstance() {
    // The provider order must follow the constructor: task runner, points repository, level
    // repository, then session manager.
    MyPointsPresenter instance = new MyPointsPresenter(asyncExecutorProvider.get(), levelProgressRepositoryProvider.get(), levelRepositoryProvider.get(),
        userSettingsProvider.get());
    // Members injection works on an already built instance, so it must come after the constructor
    // call. Any field it fills stays unset until this line.
    membersInjector.injectMembers(instance);
    return instance;
  }
}
