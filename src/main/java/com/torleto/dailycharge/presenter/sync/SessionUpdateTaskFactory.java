/*
 * Dagger factory that builds a SessionUpdateTask from a SessionEventsSender provider and a
 * SessionEventsStore provider, then runs the members injector on the new instance.
 */
package com.torleto.dailycharge.presenter.sync;

import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.presenter.network.endpoint.SessionEventsSender;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionUpdateTaskFactory implements Factory<SessionUpdateTask> {
  private final MembersInjector<SessionUpdateTask> membersInjector;

  private final Provider<SessionEventsSender> apiProvider;

  private final Provider<SessionEventsStore> repoProvider;

  public SessionUpdateTaskFactory(
      MembersInjector<SessionUpdateTask> membersInjector,
      Provider<SessionEventsSender> apiProvider,
      Provider<SessionEventsStore> repoProvider) {
    // These checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
  }

  @Override
  public SessionUpdateTask get() {
    // A new task is created on every get call.
    SessionUpdateTask instance = new SessionUpdateTask(apiProvider.get(), repoProvider.get());
    // Injection runs after the constructor has set the sender and the store.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionUpdateTask> create(
      MembersInjector<SessionUpdateTask> membersInjector,
      Provider<SessionEventsSender> apiProvider,
      Provider<SessionEventsStore> repoProvider) {
    // Static convenience that calls the constructor.
    return new SessionUpdateTaskFactory(membersInjector, apiProvider, repoProvider);
  }
}
