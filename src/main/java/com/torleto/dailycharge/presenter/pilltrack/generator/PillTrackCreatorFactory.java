/*
 * A Dagger factory that produces a fresh PillTrackCreator on each get call from the reminder and
 * track repository providers, which are read again on every call. create is a static wrapper
 * around the constructor, and the null asserts take effect only when Java assertions are enabled.
 */
package com.torleto.dailycharge.presenter.pilltrack.generator;

import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;

import javax.inject.Provider;

public final class PillTrackCreatorFactory implements dagger.internal.Factory<PillTrackCreator> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<PillTrackRepository> pillTrackRepositoryProvider;

  public PillTrackCreatorFactory(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PillTrackRepository> pillTrackRepositoryProvider) {
    assert reminderRepositoryProvider != null;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    assert pillTrackRepositoryProvider != null;
    this.pillTrackRepositoryProvider = pillTrackRepositoryProvider;
  }

  @Override
  public PillTrackCreator get() {
    return newInstance();
  }

  public static dagger.internal.Factory<PillTrackCreator> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PillTrackRepository> pillTrackRepositoryProvider) {
    return new PillTrackCreatorFactory(reminderRepositoryProvider, pillTrackRepositoryProvider);
  }

  public PillTrackCreator newInstance() {
    // The provider order matches the PillTrackCreator constructor: reminders first, then tracks.
    // Swapping them would not compile, because the types differ.
    return new PillTrackCreator(reminderRepositoryProvider.get(), pillTrackRepositoryProvider.get());
  }
}
