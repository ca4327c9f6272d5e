/*
 * Builds TipDaysRule instances for Dagger. Each get() takes the event store and session manager
 * from their providers, constructs the rule with them, and then hands the new rule to the members
 * injector. The static create() only wraps the three providers in a new factory, so nothing is
 * resolved until get() is called.
 */
package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds TipDaysRule from the rule event store and the SessionManager.
 */
public final class TipDaysRuleFactory implements Factory<TipDaysRule> {
  /**
   * Runs only after construction, so any field injection sees a rule whose constructor arguments
   * are already set.
   */
  private final MembersInjector<TipDaysRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventsProvider;

  private final Provider<SessionManager> loginStatusServiceProvider;

  public TipDaysRuleFactory(
      MembersInjector<TipDaysRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    this.membersInjector = membersInjector;
    this.ruleEventsProvider = ruleEventsProvider;
    this.loginStatusServiceProvider = loginStatusServiceProvider;
  }

  @Override
  public TipDaysRule get() {
    // Both providers are asked again on every get(), so each call returns a new rule built from
    // whatever instances the providers hand out at that moment.
    TipDaysRule instance = new TipDaysRule(ruleEventsProvider.get(), loginStatusServiceProvider.get());
    // Must follow the constructor call; injecting members into an unconstructed rule is
    // impossible.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TipDaysRule> create(
      MembersInjector<TipDaysRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<SessionManager> loginStatusServiceProvider) {
    return new TipDaysRuleFactory(membersInjector, ruleEventsProvider, loginStatusServiceProvider);
  }
}
