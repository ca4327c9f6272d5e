/*
 * Supplies UserSession objects by calling SessionModule.createSession with the store, sync task
 * and task runner taken from their providers. Unlike the rule and job factories, it has no members
 * injector. It enforces the non-null contract of a @Provides method.
 */
package com.torleto.dailycharge.presenter.session;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.SessionEventsStore;
import com.torleto.dailycharge.presenter.sync.SessionUpdateTask;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class UserSessionFactory implements Factory<UserSession> {
  private final SessionModule module;

  private final Provider<SessionEventsStore> storeProvider;

  private final Provider<SessionUpdateTask> schedulerProvider;

  private final Provider<TaskRunner> executorProvider;

  public UserSessionFactory(
      SessionModule module,
      Provider<SessionEventsStore> storeProvider,
      Provider<SessionUpdateTask> schedulerProvider,
      Provider<TaskRunner> executorProvider) {
    // The asserts only check anything when assertions are enabled; otherwise nulls surface in
    // get().
    assert module != null;
    this.module = module;
    assert storeProvider != null;
    this.storeProvider = storeProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
  }

  @Override
  public UserSession get() {
    // The factory itself caches nothing: every get() asks all three providers again and calls the
    // module again.
    UserSession session =
        module.createSession(storeProvider.get(), schedulerProvider.get(), executorProvider.get());
    // A null from the module fails right away instead of being injected into dependents.
    if (session == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return session;
  }

  public static Factory<UserSession> create(
      SessionModule module,
      Provider<SessionEventsStore> storeProvider,
      Provider<SessionUpdateTask> schedulerProvider,
      Provider<TaskRunner> executorProvider) {
    return new UserSessionFactory(module, storeProvider, schedulerProvider, executorProvider);
  }
}
