/*
 * Builds ArticleRule objects for Dagger. Each get() takes a RuleEventStore from its provider and
 * passes it to the constructor. It then runs the members injector on the new object. The static
 * create() is how a component obtains this factory.
 */
package com.torleto.dailycharge.presenter.rule;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArticleRuleFactory implements Factory<ArticleRule> {
  private final MembersInjector<ArticleRule> articleRuleMembersInjector;

  private final Provider<com.torleto.dailycharge.model.repository.RuleEventStore> articlesProvider;

  public ArticleRuleFactory(
      MembersInjector<ArticleRule> articleRuleMembersInjector,
      Provider<com.torleto.dailycharge.model.repository.RuleEventStore> articlesProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider shows
    // up later, as a NullPointerException in get().
    assert articleRuleMembersInjector != null;
    this.articleRuleMembersInjector = articleRuleMembersInjector;
    assert articlesProvider != null;
    this.articlesProvider = articlesProvider;
  }

  @Override
  public ArticleRule get() {
    // Each call builds a new rule; nothing is cached here.
    ArticleRule instance = new ArticleRule(articlesProvider.get());
    // Injection runs after the constructor, so the store passed in is already set when injected
    // members are filled.
    articleRuleMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ArticleRule> create(
      MembersInjector<ArticleRule> articleRuleMembersInjector,
      Provider<com.torleto.dailycharge.model.repository.RuleEventStore> articlesProvider) {
    return new ArticleRuleFactory(articleRuleMembersInjector, articlesProvider);
  }
}
