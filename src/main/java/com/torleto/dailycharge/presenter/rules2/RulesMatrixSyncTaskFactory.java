package com.torleto.dailycharge.presenter.rules2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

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
    return MembersInjectors.injectMembers(
        rulesMatrixSyncTaskMembersInjector, new RulesMatrixSyncTask());
  }

  public static Factory<RulesMatrixSyncTask> create(
      MembersInjector<RulesMatrixSyncTask> rulesMatrixSyncTaskMembersInjector) {
    return new RulesMatrixSyncTaskFactory(rulesMatrixSyncTaskMembersInjector);
  }
}
