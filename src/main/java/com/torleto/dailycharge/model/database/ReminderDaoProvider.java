/*
 * Yields a ReminderDao: get() requests a DaoSession from the injected provider and passes it to
 * DatabaseModule.provideReminderDao. No result is cached, so each call repeats both steps.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.ReminderDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderDaoProvider implements Factory<ReminderDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public ReminderDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Only enforced when assertions are enabled; otherwise a null fails later in get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public ReminderDao get() {
    ReminderDao provided = module.provideReminderDao(daoSessionProvider.get());
    // A null from the module becomes an immediate NullPointerException.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static Factory<ReminderDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new ReminderDaoProvider(module, daoSessionProvider);
  }
}
