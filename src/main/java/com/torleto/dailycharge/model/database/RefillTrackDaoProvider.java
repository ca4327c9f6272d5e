/*
 * Builds a RefillTrackDao by fetching a DaoSession from the injected provider and handing it to
 * DatabaseModule.provideRefillTrackDao. Each get() call repeats this, with no stored instance.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RefillTrackDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillTrackDaoProvider implements Factory<RefillTrackDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public RefillTrackDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Checked only with assertions enabled; a null argument otherwise surfaces later inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RefillTrackDao get() {
    RefillTrackDao provided = module.provideRefillTrackDao(daoSessionProvider.get());
    // Refuses a null from the module by throwing immediately.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static Factory<RefillTrackDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new RefillTrackDaoProvider(module, daoSessionProvider);
  }
}
