/*
 * Dagger factory that builds a fresh SurveyDaysRule on each get(). It passes the current rule
 * event store and SessionManager from their providers to the constructor, then applies the members
 * injector to the new object. The static create method only wraps its three arguments in a new
 * factory.
 */
package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds SurveyDaysRule from the rule event store and the SessionManager.
 */
public final class SurveyDaysRuleFactory implements Factory<SurveyDaysRule> {
  /**
   * Applied to every built rule after construction to fill injected fields or methods.
   */
  private final MembersInjector<SurveyDaysRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventsProvider;

  private final Provider<SessionManager> loginStatusServiceProvider;

  public SurveyDaysRuleFactory(
      MembersInjector<SurveyDaysRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    this.membersInjector = membersInjector;
    this.ruleEventsProvider = ruleEventsProvider;
    this.loginStatusServiceProvider = loginStatusServiceProvider;
  }

  @Override
  public SurveyDaysRule get() {
    // Both providers are asked on every call; whether they return shared objects depends on their
    // scope.
    SurveyDaysRule instance = new SurveyDaysRule(ruleEventsProvider.get(), loginStatusServiceProvider.get());
    // Runs only after the constructor, since it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SurveyDaysRule> create(
      MembersInjector<SurveyDaysRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    return new SurveyDaysRuleFactory(membersInjector, ruleEventsProvider, loginStatusServiceProvider);
  }
}
