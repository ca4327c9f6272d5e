/*
 * Dagger factory that builds TipRepository. On each get() it passes the session, the tip and
 * read-event DAOs, the celebration repository and the reset notifier to the constructor, and then
 * runs member injection on the result.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.TipDao;
import com.torleto.dailycharge.model.entity.TipReadEventDao;
import com.torleto.dailycharge.model.events.ResetNotifier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipRepositoryFactory implements Factory<TipRepository> {
  /**
   * Despite its name, this field is the members injector that is applied to each built repository.
   */
  private final MembersInjector<TipRepository> repositoryProvider;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<TipDao> tipDaoProvider;
  private final Provider<TipReadEventDao> readEventDaoProvider;
  private final Provider<CelebrationRepository> notifierProvider;
  private final Provider<ResetNotifier> tipSyncProvider;

  public TipRepositoryFactory(
      MembersInjector<TipRepository> repositoryProvider,
      Provider<DaoSession> sessionProvider,
      Provider<TipDao> tipDaoProvider,
      Provider<TipReadEventDao> readEventDaoProvider,
      Provider<CelebrationRepository> notifierProvider,
      Provider<ResetNotifier> tipSyncProvider) {
    // These checks only run with JVM assertions enabled.
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert tipDaoProvider != null;
    this.tipDaoProvider = tipDaoProvider;
    assert readEventDaoProvider != null;
    this.readEventDaoProvider = readEventDaoProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
    assert tipSyncProvider != null;
    this.tipSyncProvider = tipSyncProvider;
  }

  /**
   * Returns a new instance on every call. The argument order follows the constructor, and member
   * injection runs after construction.
   */
  @Override
  public TipRepository get() {
    TipRepository repository =
        new TipRepository(
            sessionProvider.get(),
            tipDaoProvider.get(),
            readEventDaoProvider.get(),
            notifierProvider.get(),
            tipSyncProvider.get());
    repositoryProvider.injectMembers(repository);
    return repository;
  }

  /**
   * Static entry point that wraps the constructor and returns the Factory interface.
   */
  public static Factory<TipRepository> create(
      MembersInjector<TipRepository> repositoryProvider,
      Provider<DaoSession> sessionProvider,
      Provider<TipDao> tipDaoProvider,
      Provider<TipReadEventDao> readEventDaoProvider,
      Provider<CelebrationRepository> notifierProvider,
      Provider<ResetNotifier> tipSyncProvider) {
    return new TipRepositoryFactory(
        repositoryProvider,
        sessionProvider,
        tipDaoProvider,
        readEventDaoProvider,
        notifierProvider,
        tipSyncProvider);
  }
}
