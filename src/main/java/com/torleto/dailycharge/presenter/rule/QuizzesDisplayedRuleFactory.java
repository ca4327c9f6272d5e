package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds QuizzesDisplayedRule from the rule event store.
 */
public final class QuizzesDisplayedRuleFactory implements Factory<QuizzesDisplayedRule> {
  private final MembersInjector<QuizzesDisplayedRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  public QuizzesDisplayedRuleFactory(
      MembersInjector<QuizzesDisplayedRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider) {
    // Only enforced when assertions are enabled. Otherwise a null provider fails on the first
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
  }

  @Override
  public QuizzesDisplayedRule get() {
    // The provider is asked again on each call.
    QuizzesDisplayedRule instance =
        new QuizzesDisplayedRule(ruleEventRepositoryProvider.get());
    // Field injection runs after construction, before the instance is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuizzesDisplayedRule> create(
      MembersInjector<QuizzesDisplayedRule> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider) {
    return new QuizzesDisplayedRuleFactory(membersInjector, ruleEventRepositoryProvider);
  }
}
