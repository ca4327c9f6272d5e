/*
 * Creates a LevelUpdateEventDao on each get() call by taking a DaoSession from the injected
 * provider and passing it to DatabaseModule.provideLevelUpdateEventDao. Nothing is kept between
 * calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LevelUpdateEventDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelUpdateEventDaoProvider implements Factory<LevelUpdateEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public LevelUpdateEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Active only when assertions are enabled; with them off, a null argument surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LevelUpdateEventDao get() {
    LevelUpdateEventDao provided = module.provideLevelUpdateEventDao(daoSessionProvider.get());
    // Prevents a null DAO from being injected by throwing immediately.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<LevelUpdateEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new LevelUpdateEventDaoProvider(module, daoSessionProvider);
  }
}
