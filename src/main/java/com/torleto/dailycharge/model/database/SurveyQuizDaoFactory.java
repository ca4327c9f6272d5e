/*
 * Supplies SurveyQuizDao by passing a session from the provider to DatabaseModule.getSurveyQuizDao
 * each time get runs.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SurveyQuizDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyQuizDaoFactory implements Factory<SurveyQuizDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public SurveyQuizDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SurveyQuizDao get() {  
    // This class caches nothing; each get call repeats the provider and module lookups.
    SurveyQuizDao provided = module.getSurveyQuizDao(daoSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static creation path equivalent to the constructor, including its assertion checks.
   */
  public static Factory<SurveyQuizDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new SurveyQuizDaoFactory(module, daoSessionProvider);
  }
}
