package com.torleto.dailycharge.presenter.rules2;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class RulesMatrixSyncTaskFactory implements Factory<RulesMatrixSyncTask> {
  private final MembersInjector<RulesMatrixSyncTask> rulesMatrixSyncTaskMembersInjector;

  public RulesMatrixSyncTaskFactory(
      MembersInjector<RulesMatrixSyncTask> rulesMatrixSyncTaskMembersInjector) {
    assert rulesMatrixSyncTaskMembersInjector != null;
    this.rulesMatrixSyncTaskMembersInjector = rulesMatrixSyncTaskMembersInjector;
  }

  @Override
  public RulesMatrixSyncTask get() {
    RulesMatrixSyncTask instance = new RulesMatrixSyncTask();
    rulesMatrixSyncTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RulesMatrixSyncTask> create(
      MembersInjector<RulesMatrixSyncTask> rulesMatrixSyncTaskMembersInjector) {
    return new RulesMatrixSyncTaskFactory(rulesMatrixSyncTaskMembersInjector);
  }
}
