/*
 * A Dagger factory that builds a new PillPastGenerator on each get call, reading the three
 * repositories and the session manager from their providers at that moment. The static create
 * method takes the same four providers and only wraps the constructor. The asserts reject null
 * providers only when Java assertions are enabled.
 */
package com.torleto.dailycharge.presenter.pilltrack.generator;

import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;

import javax.inject.Provider;

public final class PillPastGeneratorFactory implements dagger.internal.Factory<PillPastGenerator> {
  private final Provider<ReminderRepository> reminderRepositoryProvider;

  private final Provider<PillTrackRepository> pillTrackRepositoryProvider;

  private final Provider<PillPastRepository> pillPastRepositoryProvider;

  private final Provider<SessionManager> userSettingsProvider;

  public PillPastGeneratorFactory(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PillTrackRepository> pillTrackRepositoryProvider,
      Provider<PillPastRepository> pillPastRepositoryProvider,
      Provider<SessionManager> userSettingsProvider) {
    assert reminderRepositoryProvider != null;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    assert pillTrackRepositoryProvider != null;
    this.pillTrackRepositoryProvider = pillTrackRepositoryProvider;
    assert pillPastRepositoryProvider != null;
    this.pillPastRepositoryProvider = pillPastRepositoryProvider;
    assert userSettingsProvider != null;
    this.userSettingsProvider = userSettingsProvider;
  }

  @Override
  public PillPastGenerator get() {
    // get delegates to newInstance, so both paths return a fresh generator rather than a cached
    // one.
    return newInstance();
  }

  public static dagger.internal.Factory<PillPastGenerator> create(
      Provider<ReminderRepository> reminderRepositoryProvider,
      Provider<PillTrackRepository> pillTrackRepositoryProvider,
      Provider<PillPastRepository> pillPastRepositoryProvider,
      Provider<SessionManager> userSettingsProvider) {
    return new PillPastGeneratorFactory(reminderRepositoryProvider, pillTrackRepositoryProvider, pillPastRepositoryProvider,
        userSettingsProvider);
  }

  public PillPastGenerator newInstance() {
    // Every call asks each provider again, so whether generators share repository instances
    // depends on how those providers are scoped. The argument order must match the
    // PillPastGenerator constructor.
    return new PillPastGenerator(reminderRepositoryProvider.get(), pillTrackRepositoryProvider.get(), pillPastRepositoryProvider.get(),
        userSettingsProvider.get());
  }
}
