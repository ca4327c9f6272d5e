/*
 * Produces TopicDao by passing a session from its provider to DatabaseModule.getTopicDao each time
 * get runs, and refuses to return null.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.TopicDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TopicDaoFactory implements Factory<TopicDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  /**
   * Holds only the module and the provider; nothing touches the database until get is called.
   */
  public TopicDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public TopicDao get() {  
    TopicDao provided = module.getTopicDao(daoSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path with the same checks as the constructor.
   */
  public static Factory<TopicDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new TopicDaoFactory(module, daoSessionProvider);
  }
}
