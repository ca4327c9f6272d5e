/*
 * Builds PillTrackRepository instances for Dagger. Each get call pulls a DaoSession, PillTrackDao
 * and NameChangeNotifier from their providers, calls the protected constructor, which this package
 * can reach, and runs member injection on the result. Whether instances are shared depends on the
 * providers and the component using this factory, not on this class.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.PillTrackDao;
import com.torleto.dailycharge.model.events.NameChangeNotifier;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillTrackRepositoryFactory implements Factory<PillTrackRepository> {
  private final MembersInjector<PillTrackRepository> memberInjector;
  private final Provider<DaoSession> sessionProvider;
  private final Provider<PillTrackDao> daoProvider;
  private final Provider<NameChangeNotifier> nameChangeNotifierProvider;
  
  public PillTrackRepositoryFactory(MembersInjector<PillTrackRepository> memberInjector, Provider<DaoSession> sessionProvider, Provider<PillTrackDao> daoProvider, Provider<NameChangeNotifier> nameChangeNotifierProvider) {  
    // Checked only when assertions are enabled; otherwise a null provider first fails inside get.
    assert memberInjector != null;
    this.memberInjector = memberInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert daoProvider != null;
    this.daoProvider = daoProvider;
    assert nameChangeNotifierProvider != null;
    this.nameChangeNotifierProvider = nameChangeNotifierProvider;
  }

  @Override
  public PillTrackRepository get() {  
    PillTrackRepository instance =
        new PillTrackRepository(sessionProvider.get(), daoProvider.get(), nameChangeNotifierProvider.get());
    // Injection follows construction, so injected fields are unset while the constructor runs.
    memberInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to calling the constructor with the same four arguments.
   */
  public static Factory<PillTrackRepository> create(MembersInjector<PillTrackRepository> memberInjector, Provider<DaoSession> sessionProvider, Provider<PillTrackDao> daoProvider, Provider<NameChangeNotifier> nameChangeNotifierProvider) {  
    return new PillTrackRepositoryFactory(memberInjector, sessionProvider, daoProvider, nameChangeNotifierProvider);
  }
}
