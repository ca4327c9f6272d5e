/*
 * Builds a ContentFolderDao by asking the injected provider for a DaoSession and passing it to
 * DatabaseModule.provideContentFolderDao. Each get() call repeats this, since no instance is
 * stored.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.ContentFolderDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContentFolderDaoProvider implements Factory<ContentFolderDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ContentFolderDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Active only when assertions are enabled; a null argument otherwise surfaces later in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ContentFolderDao get() {
    ContentFolderDao provided = module.provideContentFolderDao(daoSessionProvider.get());
    // Refuses a null result from the module with an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<ContentFolderDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ContentFolderDaoProvider(module, daoSessionProvider);
  }
}
