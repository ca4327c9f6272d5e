/*
 * Implements Dagger's MembersInjector for NotificationService by holding one provider per
 * repository plus an injector for the BroadcastReceiver supertype. create and the constructor only
 * store these dependencies. injectMembers first lets the supertype injector run, then assigns
 * reminderRepository, commonRepository and refillReminderRepository from their providers.
 */
package com.torleto.dailycharge.service;

import android.content.BroadcastReceiver;

import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;

public final class NotificationServiceMembersInjectorImpl implements dagger.MembersInjector<NotificationService> {
  /**
   * Runs before this class's own assignments, so any supertype-level injection is in place first.
   */
  private final dagger.MembersInjector<BroadcastReceiver> supertypeInjector;
  private final javax.inject.Provider<ReminderRepository> reminderRepositoryProvider;
  private final javax.inject.Provider<PillTrackRepository> commonRepositoryProvider;
  private final javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider;

  public NotificationServiceMembersInjectorImpl(
          dagger.MembersInjector<BroadcastReceiver> supertypeInjector,
          javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
          javax.inject.Provider<PillTrackRepository> commonRepositoryProvider,
          javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider) {
    // The asserts are checked only when Java assertions are enabled. Otherwise a null argument is
    // stored as is and only fails later, when injectMembers calls it.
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
   * Static factory with the same four arguments in the same order as the constructor, returned as
   * the Dagger interface type.
   */
  public static dagger.MembersInjector<NotificationService> create(dagger.MembersInjector<BroadcastReceiver> supertypeInjector,
                                                  javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
                                                  javax.inject.Provider<PillTrackRepository> commonRepositoryProvider,
                                                  javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider){
    return new NotificationServiceMembersInjectorImpl(
            supertypeInjector,
            reminderRepositoryProvider,
            commonRepositoryProvider,
            refillReminderRepositoryProvider);
  }

  @Override
  public void injectMembers(NotificationService instance) {
    // Rejects null explicitly, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so whether the service gets a shared or a fresh
    // repository depends on how that provider is bound.
    instance.reminderRepository = reminderRepositoryProvider.get();
    instance.commonRepository = commonRepositoryProvider.get();
    instance.refillReminderRepository = refillReminderRepositoryProvider.get();
  }
}
