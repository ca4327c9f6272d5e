/*
 * Creates an ArticleReadEventDao for injection: get() requests a DaoSession from the injected
 * provider and passes it to DatabaseModule.provideArticleReadEventDao. No result is cached, so
 * each call repeats the lookup.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.ArticleReadEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleReadEventDaoProvider implements Factory<ArticleReadEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ArticleReadEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Only enforced when assertions are enabled; otherwise a null argument fails later, inside
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ArticleReadEventDao get() {
    ArticleReadEventDao provided = module.provideArticleReadEventDao(daoSessionProvider.get());
    // Turns a null from the module into a NullPointerException instead of returning it.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<ArticleReadEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ArticleReadEventDaoProvider(module, daoSessionProvider);
  }
}
