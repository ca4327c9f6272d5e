/*
 * Builds SessionEventsStore instances for Dagger. Each get() call takes the DaoSession and
 * SessionEventsDao from their providers, creates a new store, and passes it to the members
 * injector before returning it. The static create method only wraps the constructor.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.SessionEventsDao;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SessionEventsStoreFactory implements Factory<SessionEventsStore> {
  private final MembersInjector<SessionEventsStore> membersInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<SessionEventsDao> sessionEventsDaoProvider;

  public SessionEventsStoreFactory(
      MembersInjector<SessionEventsStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<SessionEventsDao> sessionEventsDaoProvider) {
    // The asserts reject null providers only when the JVM runs with assertions enabled; otherwise
    // a null surfaces when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert sessionEventsDaoProvider != null;
    this.sessionEventsDaoProvider = sessionEventsDaoProvider;
  }

  @Override
  public SessionEventsStore get() {
    // No instance is cached here, so each call returns a different store.
    SessionEventsStore instance =
        new SessionEventsStore(sessionProvider.get(), sessionEventsDaoProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SessionEventsStore> create(
      MembersInjector<SessionEventsStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<SessionEventsDao> sessionEventsDaoProvider) {
    return new SessionEventsStoreFactory(membersInjector, sessionProvider, sessionEventsDaoProvider);
  }
}
