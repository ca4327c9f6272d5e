/*
 * Produces a PointsEarnEventDao on each get() call from a DaoSession taken from the injected
 * provider, via DatabaseModule.providePointsEarnEventDao. The result is not stored between calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PointsEarnEventDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PointsEarnEventDaoProvider implements Factory<PointsEarnEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public PointsEarnEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Active only with assertions enabled; with them off, a null argument fails later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PointsEarnEventDao get() {
    PointsEarnEventDao provided = module.providePointsEarnEventDao(daoSessionProvider.get());
    // Makes a null from the module fail immediately instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static Factory<PointsEarnEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new PointsEarnEventDaoProvider(module, daoSessionProvider);
  }
}
