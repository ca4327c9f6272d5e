/*
 * Dagger factory for RuleEventRecorder. Each get pulls a RuleEventStore and a SessionManager from
 * their providers and passes them, in that order, to a new recorder. The static create method
 * returns a new factory around the given providers.
 */
package com.torleto.dailycharge.presenter.rules;

import com.torleto.dailycharge.model.repository.RuleEventStore;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RuleEventRecorderFactory implements Factory<RuleEventRecorder> {
  private final Provider<RuleEventStore> eventStoreProvider;
  private final Provider<SessionManager> apiProvider;

  public RuleEventRecorderFactory(
      Provider<RuleEventStore> eventStoreProvider, 
      Provider<SessionManager> apiProvider) {  
    // Only checked when JVM assertions are on; otherwise a null provider is kept and fails at the
    // first get.
    assert eventStoreProvider != null;
    this.eventStoreProvider = eventStoreProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public RuleEventRecorder get() {  
    // Order matters: the store comes first and the session manager second, matching the recorder
    // constructor.
    return new RuleEventRecorder(eventStoreProvider.get(), apiProvider.get());
  }

  public static Factory<RuleEventRecorder> create(
      Provider<RuleEventStore> eventStoreProvider, 
      Provider<SessionManager> apiProvider) {  
    return new RuleEventRecorderFactory(eventStoreProvider, apiProvider);
  }
}
