/*
 * Creates AccountPresenter objects for Dagger from a session manager, a points repository and a
 * celebration repository, then applies member injection. get delegates to newPresenter, so every
 * request produces a separate presenter, while sharing of the repositories depends on their
 * providers.
 */
package com.torleto.dailycharge.presenter.account;

import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.PointsRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountPresenterFactory
  implements
    Factory {
  private final MembersInjector<AccountPresenter> membersInjector;

  private final Provider<SessionManager> sessionManager;

  private final Provider<PointsRepository> pointsRepository;

  private final Provider<CelebrationRepository> celebrationRepository;

  public AccountPresenterFactory(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<SessionManager> sessionManager,
      Provider<PointsRepository> pointsRepository,
      Provider<CelebrationRepository> celebrationRepository) {
    // Null checks here take effect only with assertions enabled. Without them, a null provider
    // fails later in newPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionManager != null;
    this.sessionManager = sessionManager;
    assert pointsRepository != null;
    this.pointsRepository = pointsRepository;
    assert celebrationRepository != null;
    this.celebrationRepository = celebrationRepository;
  }

  public static Factory<AccountPresenter> create(
      MembersInjector<AccountPresenter> membersInjector,
      Provider<SessionManager> sessionManager,
      Provider<PointsRepository> pointsRepository,
      Provider<CelebrationRepository> celebrationRepository) {
    return new AccountPresenterFactory(membersInjector,
        sessionManager,
        pointsRepository,
        celebrationRepository);
  }

  /**
   * The providers are queried at call time, in constructor order: session manager, points
   * repository, celebration repository.
   */
  public AccountPresenter newPresenter() {
    AccountPresenter result = new AccountPresenter(sessionManager.get(),
        pointsRepository.get(),
        celebrationRepository.get());
    // Members are injected after the constructor returns, and the presenter is handed out only
    // once both steps are done.
    membersInjector.injectMembers(result);
    return result;
  }

  @Override
  public Object get() {
    return newPresenter();
  }
}
