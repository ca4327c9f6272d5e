package com.torleto.dailycharge.presenter.refilltrack;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;

/**
 * Builds a new RefillTrackerPresenter on every b() call, taking each dependency from its own
 * provider at that moment.
 */
public final class RefillTrackerPresenterProvider implements b.a.a_2<RefillTrackerPresenter> {
  private final b.a_2<RefillTrackerPresenter> membersInjector;

  private final javax.a.a_2<TaskRunner> executorProvider;

  private final javax.a.a_2<RefillTrackRepository> trackRepositoryProvider;

  private final javax.a.a_2<RefillReminderRepository> reminderRepositoryProvider;

  private final javax.a.a_2<RefillTrackSyncTask> dataChangeNotifierProvider;

  public RefillTrackerPresenterProvider(b.a_2<RefillTrackerPresenter> membersInjector,
      javax.a.a_2<TaskRunner> executorProvider,
      javax.a.a_2<RefillTrackRepository> trackRepositoryProvider,
      javax.a.a_2<RefillReminderRepository> reminderRepositoryProvider,
      javax.a.a_2<RefillTrackSyncTask> dataChangeNotifierProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null provider fails
    // later, inside b().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert trackRepositoryProvider != null;
    this.trackRepositoryProvider = trackRepositoryProvider;
    assert reminderRepositoryProvider != null;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    assert dataChangeNotifierProvider != null;
    this.dataChangeNotifierProvider = dataChangeNotifierProvider;
  }

  @Override
  public RefillTrackerPresenter b() {
    RefillTrackerPresenter instance =
        new RefillTrackerPresenter(
            executorProvider.b(),
            trackRepositoryProvider.b(),
            reminderRepositoryProvider.b(),
            dataChangeNotifierProvider.b());
    // The members injector runs after the constructor, so the fields set by the constructor are
    // already in place.
    membersInjector.a(instance);
    return instance;
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static b.a.a_2<RefillTrackerPresenter> create(
      b.a_2<RefillTrackerPresenter> membersInjector,
      javax.a.a_2<TaskRunner> executorProvider,
      javax.a.a_2<RefillTrackRepository> trackRepositoryProvider,
      javax.a.a_2<RefillReminderRepository> reminderRepositoryProvider,
      javax.a.a_2<RefillTrackSyncTask> dataChangeNotifierProvider) {
    return new RefillTrackerPresenterProvider(
        membersInjector,
        executorProvider,
        trackRepositoryProvider,
        reminderRepositoryProvider,
        dataChangeNotifierProvider);
  }
}
