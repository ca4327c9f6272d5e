package com.torleto.dailycharge.service;

import android.content.BroadcastReceiver;

import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;

/**
 * Assigns the three repository fields of NotificationService from the providers passed in.
 */
public final class NotificationServiceMembersInjectorImpl implements b.a_2<NotificationService> {
  private final b.a_2<BroadcastReceiver> supertypeInjector;
  private final javax.a.a_2<ReminderRepository> reminderRepositoryProvider;
  private final javax.a.a_2<PillTrackRepository> commonRepositoryProvider;
  private final javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider;

  public NotificationServiceMembersInjectorImpl(
          b.a_2<BroadcastReceiver> supertypeInjector,
          javax.a.a_2<ReminderRepository> reminderRepositoryProvider,
          javax.a.a_2<PillTrackRepository> commonRepositoryProvider,
          javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider) {
    // These checks run only when assertions are enabled. Otherwise a null argument is stored and
    // fails at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert reminderRepositoryProvider != null;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    assert commonRepositoryProvider != null;
    this.commonRepositoryProvider = commonRepositoryProvider;
    assert refillReminderRepositoryProvider != null;
    this.refillReminderRepositoryProvider = refillReminderRepositoryProvider;
  }

  /**
   * Static factory with the same argument rules as the constructor.
   */
  public static b.a_2<NotificationService> create(b.a_2<BroadcastReceiver> supertypeInjector,
                                                  javax.a.a_2<ReminderRepository> reminderRepositoryProvider,
                                                  javax.a.a_2<PillTrackRepository> commonRepositoryProvider,
                                                  javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider){
    return new NotificationServiceMembersInjectorImpl(
            supertypeInjector,
            reminderRepositoryProvider,
            commonRepositoryProvider,
            refillReminderRepositoryProvider);
  }

  @Override
  public void a(NotificationService instance) {
    // An explicit exception for a null target, raised before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Supertype members are set before this class's own fields.
    supertypeInjector.a(instance);
    instance.reminderRepository = reminderRepositoryProvider.b();
    instance.commonRepository = commonRepositoryProvider.b();
    instance.refillReminderRepository = refillReminderRepositoryProvider.b();
  }
}
