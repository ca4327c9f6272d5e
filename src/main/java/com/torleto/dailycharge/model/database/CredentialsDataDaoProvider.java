/*
 * Supplies a CredentialsDataDao on each get() call from a DaoSession taken from the injected
 * provider, through DatabaseModule.provideCredentialsDataDao. The result is not cached between
 * calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.CredentialsDataDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CredentialsDataDaoProvider implements Factory<CredentialsDataDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public CredentialsDataDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Checked only when assertions are enabled; otherwise a null fails later as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CredentialsDataDao get() {
    CredentialsDataDao provided = module.provideCredentialsDataDao(daoSessionProvider.get());
    // Ensures a null from the module is never injected by throwing instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as the constructor.
   */
  public static Factory<CredentialsDataDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new CredentialsDataDaoProvider(module, daoSessionProvider);
  }
}
