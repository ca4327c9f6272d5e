/*
 * Dagger factory that builds a RefillTrackerPresenter from four injected providers and then runs
 * member injection on it. Each get call pulls values from every provider and constructs a new
 * presenter, so whether dependencies are shared depends on how those providers scope them. The
 * static create method only wraps the constructor.
 */
package com.torleto.dailycharge.presenter.refilltrack;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.RefillTrackRepository;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;

public final class RefillTrackerPresenterProvider implements dagger.internal.Factory<RefillTrackerPresenter> {
  private final dagger.MembersInjector<RefillTrackerPresenter> membersInjector;

  private final javax.inject.Provider<TaskRunner> executorProvider;

  private final javax.inject.Provider<RefillTrackRepository> trackRepositoryProvider;

  private final javax.inject.Provider<RefillReminderRepository> reminderRepositoryProvider;

  private final javax.inject.Provider<RefillTrackSyncTask> dataChangeNotifierProvider;

  public RefillTrackerPresenterProvider(dagger.MembersInjector<RefillTrackerPresenter> membersInjector,
      javax.inject.Provider<TaskRunner> executorProvider,
      javax.inject.Provider<RefillTrackRepository> trackRepositoryProvider,
      javax.inject.Provider<RefillReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<RefillTrackSyncTask> dataChangeNotifierProvider) {
    // These null checks run only when JVM assertions are enabled; otherwise a null provider is
    // stored and fails with a NullPointerException at the first get.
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

  /**
   * Constructor arguments are resolved first, then injectMembers fills any injectable members on
   * the finished instance before it is returned.
   */
  @Override
  public RefillTrackerPresenter get() {
    RefillTrackerPresenter instance =
        new RefillTrackerPresenter(
            executorProvider.get(),
            trackRepositoryProvider.get(),
            reminderRepositoryProvider.get(),
            dataChangeNotifierProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the factory typed as dagger.internal.Factory and adds no checks beyond those in the
   * constructor.
   */
  public static dagger.internal.Factory<RefillTrackerPresenter> create(
      dagger.MembersInjector<RefillTrackerPresenter> membersInjector,
      javax.inject.Provider<TaskRunner> executorProvider,
      javax.inject.Provider<RefillTrackRepository> trackRepositoryProvider,
      javax.inject.Provider<RefillReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<RefillTrackSyncTask> dataChangeNotifierProvider) {
    return new RefillTrackerPresenterProvider(
        membersInjector,
        executorProvider,
        trackRepositoryProvider,
        reminderRepositoryProvider,
        dataChangeNotifierProvider);
  }
}
