/*
 * Produces an ArticleLikeEventDao each time get() is called by taking a fresh DaoSession from the
 * injected provider and handing it to DatabaseModule.provideArticleLikeEventDao. Nothing is stored
 * between calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.ArticleLikeEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleLikeEventDaoProvider implements Factory<ArticleLikeEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ArticleLikeEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Checked only when assertions are enabled; with them off, a null argument surfaces later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ArticleLikeEventDao get() {
    ArticleLikeEventDao provided = module.provideArticleLikeEventDao(daoSessionProvider.get());
    // Rejects a null result from the module so injection fails at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor, typed as Factory.
   */
  public static Factory<ArticleLikeEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ArticleLikeEventDaoProvider(module, daoSessionProvider);
  }
}
