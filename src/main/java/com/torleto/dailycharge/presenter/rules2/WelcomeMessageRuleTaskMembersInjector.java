package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.WelcomeMessageTimeRepository;

import dagger.MembersInjector;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class WelcomeMessageRuleTaskMembersInjector implements MembersInjector<WelcomeMessageRuleTask> {
  private final MembersInjector<RuleTask> ruleTaskMembersInjector;

  private final Provider<WelcomeMessageTimeRepository> welcomeMessageServiceProvider;

  public WelcomeMessageRuleTaskMembersInjector(
      MembersInjector<RuleTask> ruleTaskMembersInjector,
      Provider<WelcomeMessageTimeRepository> welcomeMessageServiceProvider) {
    assert ruleTaskMembersInjector != null;
    this.ruleTaskMembersInjector = ruleTaskMembersInjector;
    assert welcomeMessageServiceProvider != null;
    this.welcomeMessageServiceProvider = welcomeMessageServiceProvider;
  }

  @Override
  public void injectMembers(WelcomeMessageRuleTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    ruleTaskMembersInjector.injectMembers(instance);
    instance.welcomeMessageService = welcomeMessageServiceProvider.get();
  }

  public static MembersInjector<WelcomeMessageRuleTask> create(
      MembersInjector<RuleTask> ruleTaskMembersInjector,
      Provider<WelcomeMessageTimeRepository> welcomeMessageServiceProvider) {
    return new WelcomeMessageRuleTaskMembersInjector(
        ruleTaskMembersInjector, welcomeMessageServiceProvider);
  }
}
