/*
 * Builds RuleStore instances for Dagger from a DaoSession and the rule, condition and parameter
 * DAOs. Each get() pulls one value from every provider and calls the protected RuleStore
 * constructor, which is visible from the same package. It then hands the result to the members
 * injector before returning it, so every call yields a new, fully injected store. The static
 * create method only calls the constructor.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleConditionDao;
import com.torleto.dailycharge.model.entity.RuleDao;
import com.torleto.dailycharge.model.entity.RuleParameterDao;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleStoreFactory implements Factory<RuleStore> {
  private final MembersInjector<RuleStore> membersInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<RuleDao> ruleDaoProvider;
  private final Provider<RuleConditionDao> ruleConditionDaoProvider;
  private final Provider<RuleParameterDao> ruleParameterDaoProvider;

  public RuleStoreFactory(
      MembersInjector<RuleStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RuleDao> ruleDaoProvider,
      Provider<RuleConditionDao> ruleConditionDaoProvider,
      Provider<RuleParameterDao> ruleParameterDaoProvider) {
    // Checked only when JVM assertions are enabled; without them a null provider is stored and
    // fails when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert ruleDaoProvider != null;
    this.ruleDaoProvider = ruleDaoProvider;
    assert ruleConditionDaoProvider != null;
    this.ruleConditionDaoProvider = ruleConditionDaoProvider;
    assert ruleParameterDaoProvider != null;
    this.ruleParameterDaoProvider = ruleParameterDaoProvider;
  }

  @Override
  public RuleStore get() {
    // The providers are called in the constructor's parameter order: session, rule DAO, condition
    // DAO, parameter DAO.
    RuleStore instance =
        new RuleStore(
            sessionProvider.get(),
            ruleDaoProvider.get(),
            ruleConditionDaoProvider.get(),
            ruleParameterDaoProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RuleStore> create(
      MembersInjector<RuleStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RuleDao> ruleDaoProvider,
      Provider<RuleConditionDao> ruleConditionDaoProvider,
      Provider<RuleParameterDao> ruleParameterDaoProvider) {
    return new RuleStoreFactory(
        membersInjector,
        sessionProvider,
        ruleDaoProvider,
        ruleConditionDaoProvider,
        ruleParameterDaoProvider);
  }
}
