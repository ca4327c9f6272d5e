/*
 * Creates a RefillReminderDao: get() obtains a DaoSession from the injected provider and passes it
 * to DatabaseModule.provideRefillReminderDao. Nothing is cached, so every call repeats the lookup.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RefillReminderDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillReminderDaoProvider implements Factory<RefillReminderDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public RefillReminderDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // These checks run only when assertions are enabled; otherwise a null is stored and fails in
    // get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RefillReminderDao get() {
    RefillReminderDao provided = module.provideRefillReminderDao(daoSessionProvider.get());
    // A null result from the module raises a NullPointerException at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same as the constructor, returned as a Factory.
   */
  public static Factory<RefillReminderDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new RefillReminderDaoProvider(module, daoSessionProvider);
  }
}
