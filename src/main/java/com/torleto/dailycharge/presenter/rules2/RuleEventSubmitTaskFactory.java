package com.torleto.dailycharge.presenter.rules2;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.endpoint.RuleSync;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.annotation.Generated;
import javax.inject.Provider;

@Generated("dagger.internal.codegen.ComponentProcessor")
public final class RuleEventSubmitTaskFactory implements Factory<RuleEventSubmitTask> {
  private final MembersInjector<RuleEventSubmitTask> ruleEventSubmitTaskMembersInjector;

  private final Provider<RuleSync> serviceProvider;

  private final Provider<RuleEventStore> repositoryProvider;

  public RuleEventSubmitTaskFactory(
      MembersInjector<RuleEventSubmitTask> ruleEventSubmitTaskMembersInjector,
      Provider<RuleSync> serviceProvider,
      Provider<RuleEventStore> repositoryProvider) {
    assert ruleEventSubmitTaskMembersInjector != null;
    this.ruleEventSubmitTaskMembersInjector = ruleEventSubmitTaskMembersInjector;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RuleEventSubmitTask get() {
    RuleEventSubmitTask instance = new RuleEventSubmitTask(serviceProvider.get(), repositoryProvider.get());
    ruleEventSubmitTaskMembersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RuleEventSubmitTask> create(
      MembersInjector<RuleEventSubmitTask> ruleEventSubmitTaskMembersInjector,
      Provider<RuleSync> serviceProvider,
      Provider<RuleEventStore> repositoryProvider) {
    return new RuleEventSubmitTaskFactory(
        ruleEventSubmitTaskMembersInjector, serviceProvider, repositoryProvider);
  }
}
