/*
 * Supplies a LevelDao: get() obtains a DaoSession from the injected provider and hands it to
 * DatabaseModule.provideLevelDao. No result is stored, so every call repeats the lookup.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LevelDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LevelDaoProvider implements Factory<LevelDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public LevelDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Only checked with assertions enabled; a null otherwise fails later inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LevelDao get() {
    LevelDao provided = module.provideLevelDao(daoSessionProvider.get());
    // Throws at once if the module returns null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as calling the constructor.
   */
  public static Factory<LevelDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new LevelDaoProvider(module, daoSessionProvider);
  }
}
