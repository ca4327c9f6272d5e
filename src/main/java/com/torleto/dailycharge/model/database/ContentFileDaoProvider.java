/*
 * Yields a ContentFileDao: get() fetches a DaoSession from the injected provider and hands it to
 * DatabaseModule.provideContentFileDao. Nothing is cached, so every call repeats both steps.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.ContentFileDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentFileDaoProvider implements Factory<ContentFileDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ContentFileDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Runs only with assertions enabled; otherwise a null is kept and fails inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ContentFileDao get() {
    ContentFileDao provided = module.provideContentFileDao(daoSessionProvider.get());
    // A null from the module becomes a NullPointerException at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, typed as Factory.
   */
  public static Factory<ContentFileDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ContentFileDaoProvider(module, daoSessionProvider);
  }
}
