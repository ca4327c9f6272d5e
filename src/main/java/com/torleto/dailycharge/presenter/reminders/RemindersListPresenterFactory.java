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
    implements b.a.a_2 {
  /**
   * Holds one provider per presenter constructor argument, plus membersInjector. None of them is
   * replaced after construction.
   */
  private final b.a_2<RemindersListPresenter> membersInjector;
  private final javax.a.a_2<TaskRunner> taskRunnerProvider;
  private final javax.a.a_2<ReminderRepository> reminderRepositoryProvider;
  private final javax.a.a_2<PillTrackSyncTask> pillTrackSyncTaskProvider;
  private final javax.a.a_2<ReminderAlarmTask> reminderAlarmTaskProvider;
  private final javax.a.a_2<PlainPreferences> plainPreferencesProvider;
  private final javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider;
  private final javax.a.a_2<RefillTrackSyncTask> refillTrackSyncTaskProvider;

  public RemindersListPresenterFactory(
      b.a_2<RemindersListPresenter> membersInjector,
      javax.a.a_2<TaskRunner> taskRunnerProvider,
      javax.a.a_2<ReminderRepository> reminderRepositoryProvider,
      javax.a.a_2<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.a.a_2<ReminderAlarmTask> reminderAlarmTaskProvider,
      javax.a.a_2<PlainPreferences> plainPreferencesProvider,
      javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.a.a_2<RefillTrackSyncTask> refillTrackSyncTaskProvider) {
    // These asserts apply only with assertions enabled. Otherwise a null provider surfaces as a
    // NullPointerException in createPresenter.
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
   * Returns the factory under the parameterized interface type through an unchecked conversion
   * from the raw implementation.
   */
  public static b.a.a_2<RemindersListPresenter> create(
      b.a_2<RemindersListPresenter> membersInjector,
      javax.a.a_2<TaskRunner> taskRunnerProvider,
      javax.a.a_2<ReminderRepository> reminderRepositoryProvider,
      javax.a.a_2<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.a.a_2<ReminderAlarmTask> reminderAlarmTaskProvider,
      javax.a.a_2<PlainPreferences> plainPreferencesProvider,
      javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.a.a_2<RefillTrackSyncTask> refillTrackSyncTaskProvider) {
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

  public RemindersListPresenter createPresenter() {
    // Argument order follows the fields: task runner, reminder repository, pill sync, alarm task,
    // preferences, refill repository, refill sync. b() runs on each once per call.
    RemindersListPresenter instance =
        new RemindersListPresenter(
            taskRunnerProvider.b(),
            reminderRepositoryProvider.b(),
            pillTrackSyncTaskProvider.b(),
            reminderAlarmTaskProvider.b(),
            plainPreferencesProvider.b(),
            refillReminderRepositoryProvider.b(),
            refillTrackSyncTaskProvider.b());
    // membersInjector.a receives the instance only after the constructor has returned.
    membersInjector.a(instance);
    return instance;
  }

  /**
   * Every call builds a fresh presenter. Results are never cached or shared.
   */
  @Override
  public Object b() {
    return createPresenter();
  }
}
