/*
 * Builds QuizCompletedRule objects for Dagger. Each get() fetches a SurveyQuizRepository from its
 * provider and hands it to the constructor. It then applies the members injector to the result.
 * The static create() wraps both dependencies in a new factory.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.repository.SurveyQuizRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QuizCompletedRuleFactory implements Factory<QuizCompletedRule> {
  private final MembersInjector<QuizCompletedRule> quizCompletedRuleMembersInjector;

  private final Provider<SurveyQuizRepository> quizzesProvider;

  public QuizCompletedRuleFactory(
      MembersInjector<QuizCompletedRule> quizCompletedRuleMembersInjector,
      Provider<SurveyQuizRepository> quizzesProvider) {
    // The null checks depend on assertions being enabled at runtime. Without them, a null argument
    // is only caught when get() dereferences it.
    assert quizCompletedRuleMembersInjector != null;
    this.quizCompletedRuleMembersInjector = quizCompletedRuleMembersInjector;
    assert quizzesProvider != null;
    this.quizzesProvider = quizzesProvider;
  }

  @Override
  public QuizCompletedRule get() {
    // A fresh rule and a fresh repository lookup happen on every call; the factory keeps no
    // instance.
    QuizCompletedRule instance = new QuizCompletedRule(quizzesProvider.get());
    quizCompletedRuleMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuizCompletedRule> create(
      MembersInjector<QuizCompletedRule> quizCompletedRuleMembersInjector,
      Provider<SurveyQuizRepository> quizzesProvider) {
    return new QuizCompletedRuleFactory(quizCompletedRuleMembersInjector, quizzesProvider);
  }
}
