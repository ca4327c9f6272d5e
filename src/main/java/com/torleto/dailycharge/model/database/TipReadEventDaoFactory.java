/*
 * Supplies TipReadEventDao: each get call asks the DaoSession provider for a session and hands it
 * to DatabaseModule.getTipReadEventDao, which returns that session's DAO.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.TipReadEventDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipReadEventDaoFactory implements Factory<TipReadEventDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public TipReadEventDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public TipReadEventDao get() {  
    // Any failure from the session provider, such as while opening the database, propagates out of
    // get unchanged.
    TipReadEventDao provided = module.getTipReadEventDao(daoSessionProvider.get());
    // A null DAO becomes a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TipReadEventDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new TipReadEventDaoFactory(module, daoSessionProvider);
  }
}
