/*
 * Builds a PillPastDao: get() fetches a DaoSession from the injected provider and passes it to
 * DatabaseModule.providePillPastDao. No instance is cached, so each call repeats both steps.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillPastDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillPastDaoProvider implements Factory<PillPastDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public PillPastDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Checked only when assertions are enabled; a null otherwise fails later in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public PillPastDao get() {
    PillPastDao provided = module.providePillPastDao(daoSessionProvider.get());
    // Rejects a null from the module with an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory matching the constructor.
   */
  public static Factory<PillPastDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new PillPastDaoProvider(module, daoSessionProvider);
  }
}
