/*
 * Dagger factory returning the session's TipDao through DatabaseModule.getTipDao, with a fresh
 * provider lookup on each get call.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.TipDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TipDaoFactory implements Factory<TipDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public TipDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public TipDao get() {  
    // If the session provider opens a new session per call, each TipDao returned belongs to a
    // different session.
    TipDao provided = module.getTipDao(daoSessionProvider.get());
    // Null is rejected with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TipDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new TipDaoFactory(module, daoSessionProvider);
  }
}
