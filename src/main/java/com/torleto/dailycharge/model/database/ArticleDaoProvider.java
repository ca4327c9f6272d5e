/*
 * Supplies an ArticleDao on demand by fetching a DaoSession from the injected provider and passing
 * it to DatabaseModule.provideArticleDao. No result is cached, so every get() call repeats both
 * steps.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.ArticleDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleDaoProvider implements Factory<ArticleDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ArticleDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null is stored and
    // fails inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ArticleDao get() {
    ArticleDao provided = module.provideArticleDao(daoSessionProvider.get());
    // A null from the module becomes an immediate NullPointerException, so callers never receive a
    // null DAO.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static Factory<ArticleDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ArticleDaoProvider(module, daoSessionProvider);
  }
}
