/*
 * Dagger factory that builds a new RefillReminderRepository on each request. It pulls the session,
 * the DAO and the notifier from their providers, calls the constructor, then runs the members
 * injector on the new instance. Nothing is cached here, so every get() returns a separate
 * repository.
 */
package com.torleto.dailycharge.model.repository;

import com.torleto.dailycharge.model.entity.DaoSession;
import com.torleto.dailycharge.model.entity.RefillReminderDao;
import com.torleto.dailycharge.model.events.NoteChangeNotifier;
import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefillReminderRepositoryFactory implements Factory<RefillReminderRepository> {
  private final MembersInjector<RefillReminderRepository> membersInjector;

  private final Provider<DaoSession> sessionProvider;

  private final Provider<RefillReminderDao> reminderDaoProvider;

  private final Provider<NoteChangeNotifier> schedulerProvider;

  public RefillReminderRepositoryFactory(
      MembersInjector<RefillReminderRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RefillReminderDao> reminderDaoProvider,
      Provider<NoteChangeNotifier> schedulerProvider) {  
    // These checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and throws a NullPointerException at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert sessionProvider != null;
    this.sessionProvider = sessionProvider;
    assert reminderDaoProvider != null;
    this.reminderDaoProvider = reminderDaoProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RefillReminderRepository get() {  
    return createRepository();
  }
  
  public RefillReminderRepository createRepository() {
	// Each provider is asked for its value at creation time, not when the factory itself is built.
	RefillReminderRepository instance = new RefillReminderRepository(sessionProvider.get(), reminderDaoProvider.get(), schedulerProvider.get());
    // Member injection runs after construction, so injected fields are still unset while the
    // constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefillReminderRepository> create(
      MembersInjector<RefillReminderRepository> membersInjector,
      Provider<DaoSession> sessionProvider,
      Provider<RefillReminderDao> reminderDaoProvider,
      Provider<NoteChangeNotifier> schedulerProvider) {    
    // Static entry point that forwards its arguments to the constructor unchanged.
    return new RefillReminderRepositoryFactory(membersInjector, sessionProvider, reminderDaoProvider, schedulerProvider);
  }
}
