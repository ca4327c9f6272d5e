/*
 * Produces a LabResultDao by fetching a DaoSession from the injected provider and passing it to
 * DatabaseModule.provideLabResultDao. Each get() call repeats this, with no caching.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LabResultDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LabResultDaoProvider implements Factory<LabResultDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public LabResultDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Enforced only when assertions are enabled; otherwise a null is stored and fails in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LabResultDao get() {
    LabResultDao provided = module.provideLabResultDao(daoSessionProvider.get());
    // A null from the module raises a NullPointerException instead of being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static Factory<LabResultDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new LabResultDaoProvider(module, daoSessionProvider);
  }
}
