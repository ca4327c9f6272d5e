/*
 * Supplies TopicArticlesReadCondition objects to Dagger: each get() takes a RuleEventStore and an
 * ArticleRepository from the two providers, builds the condition with them, and runs the members
 * injector on it before returning it. create wraps the constructor.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DisplayTrackerFactory implements Factory<TopicArticlesReadCondition> {
  private final MembersInjector<TopicArticlesReadCondition> membersInjector;

  private final Provider<RuleEventStore> ruleEventRepositoryProvider;

  /**
   * Provides the ArticleRepository passed as the condition's second constructor argument.
   */
  private final Provider<ArticleRepository> quizRepositoryProvider;

  public DisplayTrackerFactory(
      MembersInjector<TopicArticlesReadCondition> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<ArticleRepository> quizRepositoryProvider) {
    // These asserts check only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert ruleEventRepositoryProvider != null;
    this.ruleEventRepositoryProvider = ruleEventRepositoryProvider;
    assert quizRepositoryProvider != null;
    this.quizRepositoryProvider = quizRepositoryProvider;
  }

  @Override
  public TopicArticlesReadCondition get() {
    // A new condition is built on every call; the providers decide whether the store and the
    // repository are shared.
    TopicArticlesReadCondition instance =
        new TopicArticlesReadCondition(
            ruleEventRepositoryProvider.get(), quizRepositoryProvider.get());
    // Member injection runs after the constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TopicArticlesReadCondition> create(
      MembersInjector<TopicArticlesReadCondition> membersInjector,
      Provider<RuleEventStore> ruleEventRepositoryProvider,
      Provider<ArticleRepository> quizRepositoryProvider) {
    return new DisplayTrackerFactory(
        membersInjector, ruleEventRepositoryProvider, quizRepositoryProvider);
  }
}
