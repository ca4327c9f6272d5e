/*
 * Dagger factory that builds a RefillTrackCreator from a reminder-repository provider and a
 * track-repository provider. Each get call constructs a new creator from whatever the two
 * providers return at that moment, and create just wraps the constructor.
 */
package com.torleto.dailycharge.presenter.refilltrack.tracking;

import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;

public final class RefillTrackCreatorProvider implements dagger.internal.Factory<RefillTrackCreator> {
  private final javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider;

  private final javax.inject.Provider<RefillTrackRepository> refillTrackRepositoryProvider;

  public RefillTrackCreatorProvider(
      javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.inject.Provider<RefillTrackRepository> refillTrackRepositoryProvider) {
    // These checks run only with JVM assertions enabled; without them, a null provider is accepted
    // here.
    assert refillReminderRepositoryProvider != null;
    this.refillReminderRepositoryProvider = refillReminderRepositoryProvider;
    assert refillTrackRepositoryProvider != null;
    this.refillTrackRepositoryProvider = refillTrackRepositoryProvider;
  }

  @Override
  public RefillTrackCreator get() {
    return new RefillTrackCreator(
        refillReminderRepositoryProvider.get(), refillTrackRepositoryProvider.get());
  }

  public static dagger.internal.Factory<RefillTrackCreator> create(
      javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.inject.Provider<RefillTrackRepository> refillTrackRepositoryProvider) {
    return new RefillTrackCreatorProvider(
        refillReminderRepositoryProvider, refillTrackRepositoryProvider);
  }
}
