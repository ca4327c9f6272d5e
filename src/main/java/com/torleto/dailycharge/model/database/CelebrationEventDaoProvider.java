/*
 * Supplies a CelebrationEventDao: get() obtains a DaoSession from the injected provider and passes
 * it to DatabaseModule.provideCelebrationEventDao. Because nothing is cached, every call repeats
 * the lookup.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.CelebrationEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CelebrationEventDaoProvider implements Factory<CelebrationEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public CelebrationEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Asserts only fire with assertions enabled; otherwise a null is stored and breaks get()
    // later.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CelebrationEventDao get() {
    CelebrationEventDao provided = module.provideCelebrationEventDao(daoSessionProvider.get());
    // A null result from the module raises a NullPointerException rather than being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static Factory<CelebrationEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new CelebrationEventDaoProvider(module, daoSessionProvider);
  }
}
