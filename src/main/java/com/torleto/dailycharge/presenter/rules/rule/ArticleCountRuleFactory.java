/*
 * Dagger factory that builds a fresh ArticleCountRule on each get(). It first passes the current
 * rule event store and article repository from their providers to the constructor. It then runs
 * the members injector on the new instance. create wraps the three inputs in a new factory.
 */
package com.torleto.dailycharge.presenter.rules.rule;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.model.repository.ArticleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds ArticleCountRule from the rule event store and the ArticleRepository.
 */
public final class ArticleCountRuleFactory implements Factory<ArticleCountRule> {
  /**
   * Runs after construction to fill any injected fields or methods of the new rule.
   */
  private final MembersInjector<ArticleCountRule> membersInjector;

  private final Provider<RuleEventStore> ruleEventsProvider;

  private final Provider<ArticleRepository> articlesProvider;

  public ArticleCountRuleFactory(
      MembersInjector<ArticleCountRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<ArticleRepository> articlesProvider) {
    this.membersInjector = membersInjector;
    this.ruleEventsProvider = ruleEventsProvider;
    this.articlesProvider = articlesProvider;
  }

  @Override
  public ArticleCountRule get() {
    // Each call asks both providers again, so scoping of the two dependencies is decided by the
    // providers, not here.
    ArticleCountRule instance = new ArticleCountRule(ruleEventsProvider.get(), articlesProvider.get());
    // Must come after the constructor, because members can only be injected into an existing
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleCountRule> create(
      MembersInjector<ArticleCountRule> membersInjector,
      Provider<RuleEventStore> ruleEventsProvider,
      Provider<ArticleRepository> articlesProvider) {
    return new ArticleCountRuleFactory(membersInjector, ruleEventsProvider, articlesProvider);
  }
}
