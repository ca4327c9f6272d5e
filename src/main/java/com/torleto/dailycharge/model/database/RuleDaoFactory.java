/*
 * Supplies a RuleDao to Dagger: get() pulls a DaoSession from its provider on each call, hands it
 * to DatabaseModule.getRuleDao, and returns the result.
 */
package com.torleto.dailycharge.model.database;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleDaoFactory implements Factory<RuleDao> {
  private final DatabaseModule module;

  private final Provider<DaoSession> daoSessionProvider;

  public RuleDaoFactory(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    // These null checks only run when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert daoSessionProvider != null;
    this.daoSessionProvider = daoSessionProvider;
  }

  @Override
  public RuleDao get() {
    RuleDao provided = module.getRuleDao(daoSessionProvider.get());
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RuleDao> create(DatabaseModule module, Provider<DaoSession> daoSessionProvider) {
    return new RuleDaoFactory(module, daoSessionProvider);
  }
}
