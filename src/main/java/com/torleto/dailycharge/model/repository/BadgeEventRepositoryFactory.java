/*
 * Builds a new BadgeEventRepository on each get(). It pulls a DaoSession, a BadgeEventDao and a
 * CelebrationRepository from their providers and calls the repository's protected constructor,
 * which is reachable because both classes share a package. It then runs the members injector on
 * the result. The constructor asserts each dependency is non-null, but those checks only run when
 * Java assertions are enabled.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.BadgeEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class BadgeEventRepositoryFactory implements Factory {
  private final MembersInjector<BadgeEventRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<BadgeEventDao> daoProvider;

  private final Provider<CelebrationRepository> celebrationRepositoryProvider;

  public BadgeEventRepositoryFactory(
      MembersInjector<BadgeEventRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<BadgeEventDao> daoProvider,
      Provider<CelebrationRepository> celebrationRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert celebrationRepositoryProvider != null;
    this.celebrationRepositoryProvider = celebrationRepositoryProvider;
  }

  public static Factory<BadgeEventRepository> create(
      MembersInjector<BadgeEventRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<BadgeEventDao> daoProvider,
      Provider<CelebrationRepository> celebrationRepositoryProvider) {
    return new BadgeEventRepositoryFactory(
        membersInjector,
        sessionProvider,
        daoProvider,
        celebrationRepositoryProvider);
  }

  /**
   * The providers are asked for values on every call, and member injection runs on the fully
   * constructed object before it is returned.
   */
  public BadgeEventRepository createRepository() {
    BadgeEventRepository badgeEventRepository =
        new BadgeEventRepository(
            sessionProvider.get(),
            daoProvider.get(),
            celebrationRepositoryProvider.get()
            );
    membersInjector.injectMembers(badgeEventRepository);
    return badgeEventRepository;
  }

    /**
     * Untyped entry point of the raw Factory interface; callers receive an Object and must cast it
     * to BadgeEventRepository.
     */
    @Override
    public Object get() {
        return createRepository();
    }
}
