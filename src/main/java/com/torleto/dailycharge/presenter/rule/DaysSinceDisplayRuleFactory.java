/*
 * Builds DaysSinceDisplayRule objects for Dagger: get() takes a RuleEventStore and a
 * SessionManager from its providers, constructs the rule with them in that order, and lets the
 * members injector finish it before returning it. The static create method only wraps the
 * constructor.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DaysSinceDisplayRuleFactory implements Factory<DaysSinceDisplayRule> {
  private final MembersInjector<DaysSinceDisplayRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  private final Provider<SessionManager> loginStatusServiceProvider;

  public DaysSinceDisplayRuleFactory(
      MembersInjector<DaysSinceDisplayRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
    assert loginStatusServiceProvider != null;
    this.loginStatusServiceProvider = loginStatusServiceProvider;
  }

  @Override
  public DaysSinceDisplayRule get() {
    // The argument order matches the rule's constructor: the event store first, then the session
    // manager.
    DaysSinceDisplayRule instance =
        new DaysSinceDisplayRule(
            ruleEventRepositoryProvider.get(), loginStatusServiceProvider.get());
    // Constructor injection comes first and member injection second, so members are set on a fully
    // constructed rule.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DaysSinceDisplayRule> create(
      MembersInjector<DaysSinceDisplayRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    return new DaysSinceDisplayRuleFactory(
        membersInjector, ruleEventRepositoryProvider, loginStatusServiceProvider);
  }
}
