/*
 * Produces SalutationDao on every get call: it fetches a session from its provider and hands it to
 * DatabaseModule.getSalutationDao, which returns that session's DAO unchanged.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SalutationDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalutationDaoFactory implements Factory<SalutationDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public SalutationDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    // Both checks run only with assertions enabled; with them off, a null argument shows up first
    // inside get.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SalutationDao get() {  
    SalutationDao provided = module.getSalutationDao(daoSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SalutationDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new SalutationDaoFactory(module, daoSessionProvider);
  }
}
