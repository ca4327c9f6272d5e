/*
 * Builds RemindersListPresenter instances from seven providers and a MembersInjector. The
 * presenter draws on both the pill reminder side (repository, sync task, alarm task) and the
 * refill side (repository, sync task), plus the task runner and PlainPreferences. create wraps the
 * providers in a new factory. get delegates to createPresenter, which reads each provider once,
 * constructs the presenter, and then runs member injection. Nothing is cached between calls, so
 * each get yields a new presenter.
 */
package com.torleto.dailycharge.presenter.reminders;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;

/** A creator for {@link RemindersListPresenter}. */
public final class RemindersListPresenterFactory
    implements dagger.internal.Factory {
  private final dagger.MembersInjector<RemindersListPresenter> membersInjector;
  /**
   * The providers below are read once per createPresenter call. Whether objects are shared across
   * presenters depends on each provider, not on this factory.
   */
  private final javax.inject.Provider<TaskRunner> taskRunnerProvider;
  private final javax.inject.Provider<ReminderRepository> reminderRepositoryProvider;
  private final javax.inject.Provider<PillTrackSyncTask> pillTrackSyncTaskProvider;
  private final javax.inject.Provider<ReminderAlarmTask> reminderAlarmTaskProvider;
  private final javax.inject.Provider<PlainPreferences> plainPreferencesProvider;
  private final javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider;
  private final javax.inject.Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider;

  public RemindersListPresenterFactory(
      dagger.MembersInjector<RemindersListPresenter> membersInjector,
      javax.inject.Provider<TaskRunner> taskRunnerProvider,
      javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.inject.Provider<ReminderAlarmTask> reminderAlarmTaskProvider,
      javax.inject.Provider<PlainPreferences> plainPreferencesProvider,
      javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.inject.Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider) {
    // The asserts only run when assertions are enabled. Without them, a null provider is stored
    // and fails with a NullPointerException at the first createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;
    assert reminderRepositoryProvider != null;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    assert pillTrackSyncTaskProvider != null;
    this.pillTrackSyncTaskProvider = pillTrackSyncTaskProvider;
    assert reminderAlarmTaskProvider != null;
    this.reminderAlarmTaskProvider = reminderAlarmTaskProvider;
    assert plainPreferencesProvider != null;
    this.plainPreferencesProvider = plainPreferencesProvider;
    assert refillReminderRepositoryProvider != null;
    this.refillReminderRepositoryProvider = refillReminderRepositoryProvider;
    assert refillTrackSyncTaskProvider != null;
    this.refillTrackSyncTaskProvider = refillTrackSyncTaskProvider;
  }

  /**
   * Only calls the constructor and adds no caching, so each get on the returned factory builds a
   * new presenter.
   */
  public static dagger.internal.Factory<RemindersListPresenter> create(
      dagger.MembersInjector<RemindersListPresenter> membersInjector,
      javax.inject.Provider<TaskRunner> taskRunnerProvider,
      javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.inject.Provider<ReminderAlarmTask> reminderAlarmTaskProvider,
      javax.inject.Provider<PlainPreferences> plainPreferencesProvider,
      javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.inject.Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider) {
    return new RemindersListPresenterFactory(
        membersInjector,
        taskRunnerProvider,
        reminderRepositoryProvider,
        pillTrackSyncTaskProvider,
        reminderAlarmTaskProvider,
        plainPreferencesProvider,
        refillReminderRepositoryProvider,
        refillTrackSyncTaskProvider);
  }

  /**
   * The arguments follow the RemindersListPresenter constructor order: task runner, reminder
   * repository, pill sync task, alarm task, preferences, refill repository, refill sync task.
   * Reordering same-typed parameters would still compile, so the order must be kept in step with
   * the constructor.
   */
  public RemindersListPresenter createPresenter() {
    RemindersListPresenter instance =
        new RemindersListPresenter(
            taskRunnerProvider.get(),
            reminderRepositoryProvider.get(),
            pillTrackSyncTaskProvider.get(),
            reminderAlarmTaskProvider.get(),
            plainPreferencesProvider.get(),
            refillReminderRepositoryProvider.get(),
            refillTrackSyncTaskProvider.get());
    // Member injection runs after construction, so injected fields are unset while the constructor
    // runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns Object for the raw Factory contract; each call builds a new presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
