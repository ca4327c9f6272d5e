/*
 * Builds PointsRepository for Dagger: every get() pulls a fresh value from each of the five
 * providers, calls the package-private constructor with them, then runs the MembersInjector on the
 * new instance before returning it. The static create method wraps the constructor. The asserts
 * only guard against null arguments when the JVM runs with assertions enabled.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PointsEarnEventDao;
import com.torleto.dailycharge.model.events.ClearAllNotifier;
import com.torleto.dailycharge.presenter.preferences.EncryptedPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointsRepositoryFactory implements Factory<PointsRepository> {
  private final MembersInjector<PointsRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<PointsEarnEventDao> pointsEarnEventDaoProvider;

  private final Provider<LevelRepository> levelRepositoryProvider;

  private final Provider<EncryptedPreferences> presenterPointsProvider;

  /**
   * Supplies the ClearAllNotifier handed to the repository as its last constructor argument.
   */
  private final Provider<ClearAllNotifier> celebrationStoreProvider;

  public PointsRepositoryFactory(
      MembersInjector<PointsRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<PointsEarnEventDao> pointsEarnEventDaoProvider,
      Provider<LevelRepository> levelRepositoryProvider,
      Provider<EncryptedPreferences> presenterPointsProvider,
      Provider<ClearAllNotifier> celebrationStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert pointsEarnEventDaoProvider != null;
    this.pointsEarnEventDaoProvider = pointsEarnEventDaoProvider;
    assert levelRepositoryProvider != null;
    this.levelRepositoryProvider = levelRepositoryProvider;
    assert presenterPointsProvider != null;
    this.presenterPointsProvider = presenterPointsProvider;
    assert celebrationStoreProvider != null;
    this.celebrationStoreProvider = celebrationStoreProvider;
  }

  @Override
  public PointsRepository get() {
    // Every call builds a new repository from fresh provider values.
    PointsRepository instance =
        new PointsRepository(
            sessionProvider.get(),
            pointsEarnEventDaoProvider.get(),
            levelRepositoryProvider.get(),
            presenterPointsProvider.get(),
            celebrationStoreProvider.get());
    // Members injection runs after construction, so injected fields or methods are not yet set
    // inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut for the constructor; it adds no checks of its own.
   */
  public static Factory<PointsRepository> create(
      MembersInjector<PointsRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<PointsEarnEventDao> pointsEarnEventDaoProvider,
      Provider<LevelRepository> levelRepositoryProvider,
      Provider<EncryptedPreferences> presenterPointsProvider,
      Provider<ClearAllNotifier> celebrationStoreProvider) {
    return new PointsRepositoryFactory(
        membersInjector,
        sessionProvider,
        pointsEarnEventDaoProvider,
        levelRepositoryProvider,
        presenterPointsProvider,
        celebrationStoreProvider);
  }
}
