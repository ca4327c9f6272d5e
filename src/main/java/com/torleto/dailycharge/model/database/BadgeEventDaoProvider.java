/*
 * Yields a BadgeEventDao by asking the injected provider for a DaoSession and passing it to
 * DatabaseModule.provideBadgeEventDao. Each get() call repeats this, since the result is never
 * stored.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.BadgeEventDao;
import com.torleto.dailycharge.model.entity.DaoSession;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BadgeEventDaoProvider implements Factory<BadgeEventDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public BadgeEventDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // These checks run only with assertions enabled; a null slips through otherwise and fails in
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public BadgeEventDao get() {
    BadgeEventDao provided = module.provideBadgeEventDao(daoSessionProvider.get());
    // A null from the module is refused with a NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory matching the constructor.
   */
  public static Factory<BadgeEventDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new BadgeEventDaoProvider(module, daoSessionProvider);
  }
}
