/*
 * Builds SurveyQuizQuestionDao on demand. get takes a DaoSession from its provider, lets
 * DatabaseModule.getSurveyQuizQuestionDao pull the DAO out, and rejects a null result.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SurveyQuizQuestionDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SurveyQuizQuestionDaoFactory implements Factory<SurveyQuizQuestionDao> {
  private final DatabaseModule module;
  private final Provider<DaoSession> daoSessionProvider;

  public SurveyQuizQuestionDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    // These assertions are the constructor's only checks, and they run only when assertions are
    // enabled.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public SurveyQuizQuestionDao get() {  
    // The session comes from the provider at call time, not at construction, so this factory can
    // be created before the database is opened.
    SurveyQuizQuestionDao provided = module.getSurveyQuizQuestionDao(daoSessionProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SurveyQuizQuestionDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {  
    return new SurveyQuizQuestionDaoFactory(module, daoSessionProvider);
  }
}
