/*
 * Supplies SessionEventsDao through DatabaseModule.getSessionEventsDao, passing a session taken
 * from the DaoSession provider on each get call.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SessionEventsDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionEventsDaoFactory implements Factory<SessionEventsDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public SessionEventsDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SessionEventsDao get() {  
    // The provider is called first, so fetching or opening the session happens before the module
    // call, and any failure there propagates out of get.
    SessionEventsDao provided = module.getSessionEventsDao(daoSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SessionEventsDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new SessionEventsDaoFactory(module, daoSessionProvider);
  }
}
