/*
 * Dagger factory for RuleParameterDao. On each get call it asks the DaoSession provider for a
 * session and passes it to DatabaseModule.getRuleParameterDao. The session provider decides
 * whether that session is shared or new.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleParameterDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleParameterDaoFactory implements Factory<RuleParameterDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public RuleParameterDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RuleParameterDao get() {  
    RuleParameterDao provided = module.getRuleParameterDao(daoSessionProvider.get());
    // A null DAO fails here with a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RuleParameterDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new RuleParameterDaoFactory(module, daoSessionProvider);
  }
}
