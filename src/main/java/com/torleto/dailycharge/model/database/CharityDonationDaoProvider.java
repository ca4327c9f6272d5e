/*
 * Creates a CharityDonationDao on each get() call from a DaoSession taken from the injected
 * provider, via DatabaseModule.provideCharityDonationDao. No result is kept between calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.CharityDonationDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class CharityDonationDaoProvider implements Factory<CharityDonationDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public CharityDonationDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Only checked when assertions are enabled; with them off, a null argument fails later inside
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public CharityDonationDao get() {
    CharityDonationDao provided = module.provideCharityDonationDao(daoSessionProvider.get());
    // Throws instead of returning null when the module yields no DAO.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static Factory<CharityDonationDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new CharityDonationDaoProvider(module, daoSessionProvider);
  }
}
