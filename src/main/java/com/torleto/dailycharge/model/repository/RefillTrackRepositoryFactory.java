/*
 * Dagger factory that creates a fresh RefillTrackRepository on every get(). It reads the session,
 * DAO and TagChangeNotifier from their providers and calls the protected constructor, which it can
 * reach because it shares the package. It then applies the members injector; nothing is cached
 * between calls.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RefillTrackDao;
import com.torleto.dailycharge.model.events.TagChangeNotifier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillTrackRepositoryFactory implements Factory<RefillTrackRepository>{
  private final MembersInjector<RefillTrackRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<RefillTrackDao> trackDaoProvider;

  private final Provider<TagChangeNotifier> schedulerProvider;

  public RefillTrackRepositoryFactory(
      MembersInjector<RefillTrackRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RefillTrackDao> trackDaoProvider,
      Provider<TagChangeNotifier> schedulerProvider) {  
    // These checks fire only with assertions enabled. Without them a null provider is kept and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert trackDaoProvider != null;
    this.trackDaoProvider = trackDaoProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RefillTrackRepository get() {  
    return createRepository();
  }
  
  public RefillTrackRepository createRepository() {
	// Provider values are fetched on each creation, so each repository gets whatever the providers
	// return at that moment.
	RefillTrackRepository instance = new RefillTrackRepository(sessionProvider.get(), trackDaoProvider.get(), schedulerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefillTrackRepository> create(
      MembersInjector<RefillTrackRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RefillTrackDao> trackDaoProvider,
      Provider<TagChangeNotifier> schedulerProvider) {    
    // Static shortcut that calls the constructor with the same arguments.
    return new RefillTrackRepositoryFactory(membersInjector, sessionProvider, trackDaoProvider, schedulerProvider);
  }
}
