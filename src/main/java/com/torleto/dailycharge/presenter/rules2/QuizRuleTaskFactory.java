package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class QuizRuleTaskFactory implements Factory<QuizRuleTask> {
  private final MembersInjector<QuizRuleTask> quizRuleTaskMembersInjector;

  private final Provider<RuleStore> storeProvider;

  public QuizRuleTaskFactory(
      MembersInjector<QuizRuleTask> quizRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    assert quizRuleTaskMembersInjector != null;
    this.quizRuleTaskMembersInjector = quizRuleTaskMembersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public QuizRuleTask get() {
    QuizRuleTask instance = new QuizRuleTask(storeProvider.get());
    quizRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<QuizRuleTask> create(
      MembersInjector<QuizRuleTask> quizRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    return new QuizRuleTaskFactory(quizRuleTaskMembersInjector, storeProvider);
  }
}
