/*
 * Dagger factory for WelcomeMessageTimeDao: get fetches a DaoSession from the provider and returns
 * the DAO that DatabaseModule.getWelcomeMessageTimeDao takes from it.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.WelcomeMessageTimeDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeMessageTimeDaoFactory implements Factory<WelcomeMessageTimeDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public WelcomeMessageTimeDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public WelcomeMessageTimeDao get() {  
    // The module returns the session's DAO unchanged, so DAOs from one session share that
    // session's database.
    WelcomeMessageTimeDao provided = module.getWelcomeMessageTimeDao(daoSessionProvider.get());
    // A null from the module fails fast here with a NullPointerException rather than being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<WelcomeMessageTimeDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new WelcomeMessageTimeDaoFactory(module, daoSessionProvider);
  }
}
