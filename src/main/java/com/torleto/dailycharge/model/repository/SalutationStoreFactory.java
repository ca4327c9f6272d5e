/*
 * Builds a new SalutationStore for Dagger on each get() call from the DaoSession and SalutationDao
 * providers, using the store's protected constructor from within the same package. It then runs
 * the members injector on the new store before returning it.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SalutationDao;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SalutationStoreFactory implements Factory<SalutationStore> {
  private final MembersInjector<SalutationStore> membersInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<SalutationDao> salutationDaoProvider;

  public SalutationStoreFactory(
      MembersInjector<SalutationStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<SalutationDao> salutationDaoProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert salutationDaoProvider != null;
    this.salutationDaoProvider = salutationDaoProvider;
  }

  @Override
  public SalutationStore get() {
    // Both providers are read on each call, so the store gets whatever session and DAO they supply
    // at that moment.
    SalutationStore instance =
        new SalutationStore(sessionProvider.get(), salutationDaoProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalutationStore> create(
      MembersInjector<SalutationStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<SalutationDao> salutationDaoProvider) {
    return new SalutationStoreFactory(membersInjector, sessionProvider, salutationDaoProvider);
  }
}
