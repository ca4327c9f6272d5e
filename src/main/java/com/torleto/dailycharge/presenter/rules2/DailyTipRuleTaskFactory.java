package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class DailyTipRuleTaskFactory implements Factory<DailyTipRuleTask> {
  private final MembersInjector<DailyTipRuleTask> dailyTipRuleTaskMembersInjector;

  private final Provider<RuleStore> storeProvider;

  public DailyTipRuleTaskFactory(
      MembersInjector<DailyTipRuleTask> dailyTipRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    assert dailyTipRuleTaskMembersInjector != null;
    this.dailyTipRuleTaskMembersInjector = dailyTipRuleTaskMembersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public DailyTipRuleTask get() {
    DailyTipRuleTask instance = new DailyTipRuleTask(storeProvider.get());
    dailyTipRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DailyTipRuleTask> create(
      MembersInjector<DailyTipRuleTask> dailyTipRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    return new DailyTipRuleTaskFactory(dailyTipRuleTaskMembersInjector, storeProvider);
  }
}
