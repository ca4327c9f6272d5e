/*
 * Produces a CharityCompanyDao by requesting a DaoSession from the injected provider and passing
 * it to DatabaseModule.provideCharityCompanyDao. Each get() call repeats this with no caching.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.CharityCompanyDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CharityCompanyDaoProvider implements Factory<CharityCompanyDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public CharityCompanyDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Enforced only when assertions are enabled; a null otherwise surfaces as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CharityCompanyDao get() {
    CharityCompanyDao provided = module.provideCharityCompanyDao(daoSessionProvider.get());
    // Stops a null from the module from reaching callers by throwing immediately.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Equivalent to calling the constructor.
   */
  public static Factory<CharityCompanyDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new CharityCompanyDaoProvider(module, daoSessionProvider);
  }
}
