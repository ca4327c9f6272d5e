/*
 * Supplies a PillTrackDao by asking the injected provider for a DaoSession and handing it to
 * DatabaseModule.providePillTrackDao. Each get() call repeats this without caching.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillTrackDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillTrackDaoProvider implements Factory<PillTrackDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public PillTrackDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Only enforced when assertions are enabled; otherwise a null argument fails inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PillTrackDao get() {
    PillTrackDao provided = module.providePillTrackDao(daoSessionProvider.get());
    // Throws rather than returning a null DAO from the module.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<PillTrackDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new PillTrackDaoProvider(module, daoSessionProvider);
  }
}
