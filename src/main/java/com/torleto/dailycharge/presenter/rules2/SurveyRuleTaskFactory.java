package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class SurveyRuleTaskFactory implements Factory<SurveyRuleTask> {
  private final MembersInjector<SurveyRuleTask> surveyRuleTaskMembersInjector;

  private final Provider<RuleStore> storeProvider;

  public SurveyRuleTaskFactory(
      MembersInjector<SurveyRuleTask> surveyRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    assert surveyRuleTaskMembersInjector != null;
    this.surveyRuleTaskMembersInjector = surveyRuleTaskMembersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public SurveyRuleTask get() {
    SurveyRuleTask instance = new SurveyRuleTask(storeProvider.get());
    surveyRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SurveyRuleTask> create(
      MembersInjector<SurveyRuleTask> surveyRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    return new SurveyRuleTaskFactory(surveyRuleTaskMembersInjector, storeProvider);
  }
}
