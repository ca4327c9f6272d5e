/*
 * Yields a LoginDaysEventDao by requesting a DaoSession from the injected provider and handing it
 * to DatabaseModule.provideLoginDaysEventDao. Each get() call repeats this, since nothing is
 * cached.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.LoginDaysEventDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LoginDaysEventDaoProvider implements Factory<LoginDaysEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public LoginDaysEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Runs only with assertions enabled; otherwise a null is stored and breaks get() later.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public LoginDaysEventDao get() {
    LoginDaysEventDao provided = module.provideLoginDaysEventDao(daoSessionProvider.get());
    // A null result from the module is turned into a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as the constructor, typed as Factory.
   */
  public static Factory<LoginDaysEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new LoginDaysEventDaoProvider(module, daoSessionProvider);
  }
}
