package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleStore;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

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
    return MembersInjectors.injectMembers(
        surveyRuleTaskMembersInjector, new SurveyRuleTask(storeProvider.get()));
  }

  public static Factory<SurveyRuleTask> create(
      MembersInjector<SurveyRuleTask> surveyRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    return new SurveyRuleTaskFactory(surveyRuleTaskMembersInjector, storeProvider);
  }
}
