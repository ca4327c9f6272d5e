package com.torleto.dailycharge.presenter.refilltrack.tracking;

import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;

/**
 * Returns a new RefillTrackCreator on every b() call, with both repositories fetched from their
 * providers at that time.
 */
public final class RefillTrackCreatorProvider implements b.a.a_2<RefillTrackCreator> {
  private final javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider;

  private final javax.a.a_2<RefillTrackRepository> refillTrackRepositoryProvider;

  public RefillTrackCreatorProvider(
      javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.a.a_2<RefillTrackRepository> refillTrackRepositoryProvider) {
    // Checked only when Java assertions are enabled.
    assert refillReminderRepositoryProvider != null;
    this.refillReminderRepositoryProvider = refillReminderRepositoryProvider;
    assert refillTrackRepositoryProvider != null;
    this.refillTrackRepositoryProvider = refillTrackRepositoryProvider;
  }

  @Override
  public RefillTrackCreator b() {
    return new RefillTrackCreator(
        refillReminderRepositoryProvider.b(), refillTrackRepositoryProvider.b());
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static b.a.a_2<RefillTrackCreator> create(
      javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.a.a_2<RefillTrackRepository> refillTrackRepositoryProvider) {
    return new RefillTrackCreatorProvider(
        refillReminderRepositoryProvider, refillTrackRepositoryProvider);
  }
}
