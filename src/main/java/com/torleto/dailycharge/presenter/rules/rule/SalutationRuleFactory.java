/*
 * Dagger factory that builds a fresh SalutationRule on each get(). It passes the current rule
 * event store and SessionManager from their providers to the constructor, then runs the members
 * injector on the result. The static create method only wraps its three arguments in a new
 * factory.
 */
package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds SalutationRule from the rule event store and the SessionManager.
 */
public final class SalutationRuleFactory implements Factory<SalutationRule> {
  /**
   * Applied to every built rule after construction to fill injected fields or methods.
   */
  private final MembersInjector<SalutationRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventsProvider;

  private final Provider<SessionManager> loginStatusServiceProvider;

  public SalutationRuleFactory(
      MembersInjector<SalutationRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    this.membersInjector = membersInjector;
    this.ruleEventsProvider = ruleEventsProvider;
    this.loginStatusServiceProvider = loginStatusServiceProvider;
  }

  @Override
  public SalutationRule get() {
    // Both providers are asked on every call; whether they return the same objects depends on
    // their scope.
    SalutationRule instance = new SalutationRule(ruleEventsProvider.get(), loginStatusServiceProvider.get());
    // Runs only after the constructor, since it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SalutationRule> create(
      MembersInjector<SalutationRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    return new SalutationRuleFactory(membersInjector, ruleEventsProvider, loginStatusServiceProvider);
  }
}
