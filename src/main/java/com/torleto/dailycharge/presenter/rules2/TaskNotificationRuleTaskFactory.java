package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleStore;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class TaskNotificationRuleTaskFactory implements Factory<TaskNotificationRuleTask> {
  private final MembersInjector<TaskNotificationRuleTask> taskNotificationRuleTaskMembersInjector;

  private final Provider<RuleStore> storeProvider;

  public TaskNotificationRuleTaskFactory(
      MembersInjector<TaskNotificationRuleTask> taskNotificationRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    assert taskNotificationRuleTaskMembersInjector != null;
    this.taskNotificationRuleTaskMembersInjector = taskNotificationRuleTaskMembersInjector;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
  }

  @Override
  public TaskNotificationRuleTask get() {
    TaskNotificationRuleTask instance = new TaskNotificationRuleTask(storeProvider.get());
    taskNotificationRuleTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaskNotificationRuleTask> create(
      MembersInjector<TaskNotificationRuleTask> taskNotificationRuleTaskMembersInjector,
      Provider<RuleStore> storeProvider) {
    return new TaskNotificationRuleTaskFactory(taskNotificationRuleTaskMembersInjector, storeProvider);
  }
}
