/*
 * Dagger factory for WelcomeMessageTimeRepository. Each get() builds a repository from the session
 * and the welcome DAO, and then applies member injection to it.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.WelcomeMessageTimeDao;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeMessageTimeRepositoryFactory
    implements Factory<WelcomeMessageTimeRepository> {
  private final MembersInjector<WelcomeMessageTimeRepository> repositoryProvider;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<WelcomeMessageTimeDao> welcomeDaoProvider;

  /**
   * The non-null checks below only run with JVM assertions enabled.
   */
  public WelcomeMessageTimeRepositoryFactory(
      MembersInjector<WelcomeMessageTimeRepository> repositoryProvider,
      Provider<DaoSession> sessionProvider,
      Provider<WelcomeMessageTimeDao> welcomeDaoProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert welcomeDaoProvider != null;
    this.welcomeDaoProvider = welcomeDaoProvider;
  }

  /**
   * Returns a new repository on every call. It can reach the protected constructor because it is
   * in the same package.
   */
  @Override
  public WelcomeMessageTimeRepository get() {
    WelcomeMessageTimeRepository repository =
        new WelcomeMessageTimeRepository(sessionProvider.get(), welcomeDaoProvider.get());
    repositoryProvider.injectMembers(repository);
    return repository;
  }

  /**
   * Static entry point that forwards its arguments to the constructor unchanged.
   */
  public static Factory<WelcomeMessageTimeRepository> create(
      MembersInjector<WelcomeMessageTimeRepository> repositoryProvider,
      Provider<DaoSession> sessionProvider,
      Provider<WelcomeMessageTimeDao> welcomeDaoProvider) {
    return new WelcomeMessageTimeRepositoryFactory(
        repositoryProvider, sessionProvider, welcomeDaoProvider);
  }
}
