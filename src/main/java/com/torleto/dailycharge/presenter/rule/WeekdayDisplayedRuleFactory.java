/*
 * Builds WeekdayDisplayedRule for Dagger: get() takes a RuleEventStore and a
 * WeekdayWaitingCondition from the providers, constructs the rule with them, runs the members
 * injector, and returns it. create only wraps the constructor.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WeekdayDisplayedRuleFactory implements Factory<WeekdayDisplayedRule> {
  private final MembersInjector<WeekdayDisplayedRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  /**
   * Provides the condition that the rule asks about the weekday once it has found a display before
   * today.
   */
  private final Provider<WeekdayWaitingCondition> eventPresenterProvider;

  public WeekdayDisplayedRuleFactory(
      MembersInjector<WeekdayDisplayedRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<WeekdayWaitingCondition> eventPresenterProvider) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
    assert eventPresenterProvider != null;
    this.eventPresenterProvider = eventPresenterProvider;
  }

  @Override
  public WeekdayDisplayedRule get() {
    // A new rule is built on each call; whether the store or the condition is shared is up to the
    // providers.
    WeekdayDisplayedRule instance =
        new WeekdayDisplayedRule(
            ruleEventRepositoryProvider.get(), eventPresenterProvider.get());
    // Member injection runs on the already constructed rule.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WeekdayDisplayedRule> create(
      MembersInjector<WeekdayDisplayedRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<WeekdayWaitingCondition> eventPresenterProvider) {
    return new WeekdayDisplayedRuleFactory(
        membersInjector, ruleEventRepositoryProvider, eventPresenterProvider);
  }
}
