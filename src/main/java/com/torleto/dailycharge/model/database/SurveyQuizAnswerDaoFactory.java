/*
 * Dagger factory that resolves SurveyQuizAnswerDao: get pulls a DaoSession from its provider and
 * returns the DAO that DatabaseModule.getSurveyQuizAnswerDao takes from it.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SurveyQuizAnswerDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyQuizAnswerDaoFactory implements Factory<SurveyQuizAnswerDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public SurveyQuizAnswerDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SurveyQuizAnswerDao get() {  
    // Whether repeated calls return the same DAO depends on the session provider, since the module
    // returns whatever DAO the session holds.
    SurveyQuizAnswerDao provided = module.getSurveyQuizAnswerDao(daoSessionProvider.get());
    if (provided == null) {
      // A null from the module becomes a NullPointerException here.
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SurveyQuizAnswerDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new SurveyQuizAnswerDaoFactory(module, daoSessionProvider);
  }
}
