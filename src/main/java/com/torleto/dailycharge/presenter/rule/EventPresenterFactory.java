/*
 * Supplies WeekdayWaitingCondition objects to Dagger. Each get() pulls a RuleEventStore and a
 * RuleEventRecorder from the providers, builds the condition with them in that order, and runs the
 * members injector on it before returning it. The static create method only forwards to the
 * constructor.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.rules.RuleEventRecorder;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class EventPresenterFactory implements Factory<WeekdayWaitingCondition> {
  private final MembersInjector<WeekdayWaitingCondition> membersInjector;

  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  /**
   * Provides the RuleEventRecorder that the condition receives as its second constructor argument.
   */
  private final Provider<RuleEventRecorder> alwaysFalseRuleFactoryProvider;

  public EventPresenterFactory(
      MembersInjector<WeekdayWaitingCondition> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<RuleEventRecorder> alwaysFalseRuleFactoryProvider) {
    // Checked only when the JVM runs with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
    assert alwaysFalseRuleFactoryProvider != null;
    this.alwaysFalseRuleFactoryProvider = alwaysFalseRuleFactoryProvider;
  }

  @Override
  public WeekdayWaitingCondition get() {
    // A new condition is created on each call; whether the store or the recorder is shared depends
    // on the providers.
    WeekdayWaitingCondition instance =
        new WeekdayWaitingCondition(
            ruleEventRepositoryProvider.get(), alwaysFalseRuleFactoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WeekdayWaitingCondition> create(
      MembersInjector<WeekdayWaitingCondition> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<RuleEventRecorder> alwaysFalseRuleFactoryProvider) {
    return new EventPresenterFactory(
        membersInjector, ruleEventRepositoryProvider, alwaysFalseRuleFactoryProvider);
  }
}
