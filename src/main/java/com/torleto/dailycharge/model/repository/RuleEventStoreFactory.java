/*
 * Builds RuleEventStore instances for Dagger. Each get() call takes a DaoSession and a
 * RuleEventDao from their providers and constructs a new store through its protected constructor,
 * which the factory can reach because it is in the same package. The members injector then fills
 * the store's injected members before the store is returned.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RuleEventDao;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RuleEventStoreFactory implements Factory<RuleEventStore> {
  private final MembersInjector<RuleEventStore> membersInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<RuleEventDao> ruleEventDaoProvider;

  public RuleEventStoreFactory(
      MembersInjector<RuleEventStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RuleEventDao> ruleEventDaoProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert ruleEventDaoProvider != null;
    this.ruleEventDaoProvider = ruleEventDaoProvider;
  }

  @Override
  public RuleEventStore get() {
    RuleEventStore instance = new RuleEventStore(sessionProvider.get(), ruleEventDaoProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RuleEventStore> create(
      MembersInjector<RuleEventStore> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RuleEventDao> ruleEventDaoProvider) {
    return new RuleEventStoreFactory(membersInjector, sessionProvider, ruleEventDaoProvider);
  }
}
