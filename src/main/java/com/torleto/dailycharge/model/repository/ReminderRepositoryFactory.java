/*
 * Dagger factory for ReminderRepository. Each get() asks the four providers for a session, a
 * ReminderDao, a PillTrackRepository and a NoteChangeNotifier. It builds a new repository from
 * them and runs the members injector on it. Nothing is cached, so two calls give two repositories,
 * each holding whatever PillTrackRepository its provider returned at that time.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.ReminderDao;
import com.torleto.dailycharge.model.events.NoteChangeNotifier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReminderRepositoryFactory implements Factory<ReminderRepository>{
  private final MembersInjector<ReminderRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<ReminderDao> reminderDaoProvider;

  private final Provider<PillTrackRepository> pillTrackRepositoryProvider;

  private final Provider<NoteChangeNotifier> schedulerProvider;

  public ReminderRepositoryFactory(
      MembersInjector<ReminderRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<ReminderDao> reminderDaoProvider,
      Provider<PillTrackRepository> pillTrackRepositoryProvider,
      Provider<NoteChangeNotifier> schedulerProvider) {  
    // Null checks that run only with JVM assertions enabled. Otherwise a null provider is stored
    // and fails with a NullPointerException only when createRepository calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert reminderDaoProvider != null;
    this.reminderDaoProvider = reminderDaoProvider;
    assert pillTrackRepositoryProvider != null;
    this.pillTrackRepositoryProvider = pillTrackRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReminderRepository get() {  
    return createRepository();
  }
  
  public ReminderRepository createRepository() {
    // The PillTrackRepository is taken from its provider here, so it must be obtainable whenever a
    // ReminderRepository is created.
    ReminderRepository instance = new ReminderRepository(sessionProvider.get(), reminderDaoProvider.get(), pillTrackRepositoryProvider.get(), schedulerProvider.get());
    // Field and method injection happens only after the constructor has run, so the constructor
    // cannot rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReminderRepository> create(
      MembersInjector<ReminderRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<ReminderDao> reminderDaoProvider,
      Provider<PillTrackRepository> pillTrackRepositoryProvider,
      Provider<NoteChangeNotifier> schedulerProvider) {    
    // Static helper that forwards its arguments to the constructor unchanged.
    return new ReminderRepositoryFactory(membersInjector, sessionProvider, reminderDaoProvider, pillTrackRepositoryProvider, schedulerProvider);
  }
}
