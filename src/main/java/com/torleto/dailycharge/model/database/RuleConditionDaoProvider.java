/*
 * Supplies a RuleConditionDao on each get() call by taking a DaoSession from the injected provider
 * and handing it to DatabaseModule.provideRuleConditionDao. Nothing is kept between calls.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleConditionDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleConditionDaoProvider implements Factory<RuleConditionDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public RuleConditionDaoProvider(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    // Active only when assertions are enabled; with them off, a null argument fails as a
    // NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RuleConditionDao get() {
    RuleConditionDao provided = module.provideRuleConditionDao(daoSessionProvider.get());
    // Ensures callers never receive a null DAO by throwing here instead.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Same result as calling the constructor.
   */
  public static Factory<RuleConditionDao> create(
      DatabaseModule module,
      Provider<DaoSession> daoSessionProvider) {
    return new RuleConditionDaoProvider(module, daoSessionProvider);
  }
}
