package com.torleto.dailycharge.presenter.rules2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class WelcomeMessageRuleTaskFactory implements Factory<WelcomeMessageRuleTask> {
  private final MembersInjector<WelcomeMessageRuleTask> welcomeMessageRuleTaskMembersInjector;

  public WelcomeMessageRuleTaskFactory(
      MembersInjector<WelcomeMessageRuleTask> welcomeMessageRuleTaskMembersInjector) {
    assert welcomeMessageRuleTaskMembersInjector != null;
    this.welcomeMessageRuleTaskMembersInjector = welcomeMessageRuleTaskMembersInjector;
  }

  @Override
  public WelcomeMessageRuleTask get() {
    WelcomeMessageRuleTask instance = new WelcomeMessageRuleTask();
    welcomeMessageRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<WelcomeMessageRuleTask> create(
      MembersInjector<WelcomeMessageRuleTask> welcomeMessageRuleTaskMembersInjector) {
    return new WelcomeMessageRuleTaskFactory(welcomeMessageRuleTaskMembersInjector);
  }
}
