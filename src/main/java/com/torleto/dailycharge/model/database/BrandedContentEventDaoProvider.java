/*
 * Builds a BrandedContentEventDao on each get() call by fetching a DaoSession from the injected
 * provider and handing it to DatabaseModule.provideBrandedContentEventDao. No instance is kept
 * between calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.BrandedContentEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BrandedContentEventDaoProvider implements Factory<BrandedContentEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public BrandedContentEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Active only when Java assertions are enabled; with them off, a null argument fails later as
    // a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public BrandedContentEventDao get() {
    BrandedContentEventDao provided = module.provideBrandedContentEventDao(daoSessionProvider.get());
    // Fails fast with a NullPointerException if the module returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as the constructor.
   */
  public static Factory<BrandedContentEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new BrandedContentEventDaoProvider(module, daoSessionProvider);
  }
}
