/*
 * Builds PillPastRepository instances for Dagger. Each get call pulls a DaoSession, PillPastDao
 * and TextChangeNotifier from their providers, calls the protected constructor, which this package
 * can reach, and runs member injection on the result. Whether instances are shared depends on the
 * providers given, not on this class.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillPastDao;
import com.torleto.dailycharge.model.events.TextChangeNotifier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillPastRepositoryFactory implements Factory<PillPastRepository> {
  private final MembersInjector<PillPastRepository> memberInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<PillPastDao> daoProvider;
  private final Provider<TextChangeNotifier> notifierProvider;
  
  public PillPastRepositoryFactory(MembersInjector<PillPastRepository> memberInjector, Provider<DaoSession> sessionProvider, Provider<PillPastDao> daoProvider, Provider<TextChangeNotifier> notifierProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert notifierProvider != null;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public PillPastRepository get() {  
    PillPastRepository instance =
        new PillPastRepository(sessionProvider.get(), daoProvider.get(), notifierProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<PillPastRepository> create(MembersInjector<PillPastRepository> memberInjector, Provider<DaoSession> sessionProvider, Provider<PillPastDao> daoProvider, Provider<TextChangeNotifier> notifierProvider) {  
    return new PillPastRepositoryFactory(memberInjector, sessionProvider, daoProvider, notifierProvider);
  }
}
