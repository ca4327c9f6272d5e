/*
 * Supplies a RuleEventDao to Dagger by passing a DaoSession, fetched from its provider on every
 * get(), to DatabaseModule.getRuleEventDao; create is a static shortcut for the constructor.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleEventDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleEventDaoFactory implements Factory<RuleEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public RuleEventDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // Checked only when assertions are enabled; otherwise a null module fails later, inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RuleEventDao get() {
    RuleEventDao provided = module.getRuleEventDao(daoSessionProvider.get());
    // A null DAO is rejected so no injection site receives one.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RuleEventDao> create(
      DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new RuleEventDaoFactory(module, daoSessionProvider);
  }
}
