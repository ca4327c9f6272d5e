/*
 * Builds a new CelebrationRepository on each get() from six providers (database session,
 * celebration DAO, points repository, celebration presenter, session manager and plain
 * preferences), then runs the members injector on the result. Only the providers are kept, so
 * every call asks them for values again; whether those values are shared instances depends on how
 * each provider is scoped. The non-null asserts in the constructor only run when Java assertions
 * are enabled.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.events.CelebrationPresenter2;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CelebrationRepositoryFactory implements Factory {
  private final MembersInjector<CelebrationRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<CelebrationEventDao> celebrationDaoProvider;

  private final Provider<PointsRepository> pointsManagerProvider;

  private final Provider<CelebrationPresenter2> celebrationDisplayProvider;

  /**
   * Supplies the SessionManager that the repository hands to its preferences helper, where it
   * decides whether donations are unlocked.
   */
  private final Provider<SessionManager> loginStatusProvider;

  /**
   * Supplies the plain preferences store in which the repository keeps login days and the donation
   * unlock time.
   */
  private final Provider<PlainPreferences> preferenceStoreProvider;

  public CelebrationRepositoryFactory(
      MembersInjector<CelebrationRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<CelebrationEventDao> celebrationDaoProvider,
      Provider<PointsRepository> pointsManagerProvider,
      Provider<CelebrationPresenter2> celebrationDisplayProvider,
      Provider<SessionManager> loginStatusProvider,
      Provider<PlainPreferences> preferenceStoreProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert celebrationDaoProvider != null;
    this.celebrationDaoProvider = celebrationDaoProvider;
    assert pointsManagerProvider != null;
    this.pointsManagerProvider = pointsManagerProvider;
    assert celebrationDisplayProvider != null;
    this.celebrationDisplayProvider = celebrationDisplayProvider;
    assert loginStatusProvider != null;
    this.loginStatusProvider = loginStatusProvider;
    assert preferenceStoreProvider != null;
    this.preferenceStoreProvider = preferenceStoreProvider;
  }

  public static Factory<CelebrationRepository> create(
      MembersInjector<CelebrationRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<CelebrationEventDao> celebrationDaoProvider,
      Provider<PointsRepository> pointsManagerProvider,
      Provider<CelebrationPresenter2> celebrationDisplayProvider,
      Provider<SessionManager> loginStatusProvider,
      Provider<PlainPreferences> preferenceStoreProvider) {
    return new CelebrationRepositoryFactory(
        membersInjector,
        sessionProvider,
        celebrationDaoProvider,
        pointsManagerProvider,
        celebrationDisplayProvider,
        loginStatusProvider,
        preferenceStoreProvider);
  }

  /**
   * Arguments are passed in the repository constructor's order. The session manager and
   * preferences are not kept on the repository itself; they go into its inner preferences object.
   */
  public CelebrationRepository createRepository() {
    CelebrationRepository celebrationRepository =
        new CelebrationRepository(
            sessionProvider.get(),
            celebrationDaoProvider.get(),
            pointsManagerProvider.get(),
            celebrationDisplayProvider.get(),
            loginStatusProvider.get(),
            preferenceStoreProvider.get()
            );
    membersInjector.injectMembers(celebrationRepository);
    return celebrationRepository;
  }

    /**
     * Untyped get from the raw Factory interface; callers cast the returned Object to
     * CelebrationRepository.
     */
    @Override
    public Object get() {
        return createRepository();
    }
}
