package com.torleto.dailycharge.presenter.reminders;

import androidx.core.app.k;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;

/** A creator for {@link ReminderPresenter}. */
public final class ReminderPresenterFactory2 implements b.a.a_2 {
  private final b.a_2<ReminderPresenter> membersInjector;
  private final javax.a.a_2<k> notificationManagerProvider;
  private final javax.a.a_2<TaskRunner> taskRunnerProvider;
  private final javax.a.a_2<ReminderRepository> reminderRepositoryProvider;
  private final javax.a.a_2<PillTrackSyncTask> pillTrackSyncTaskProvider;
  private final javax.a.a_2<ReminderAlarmTask> reminderAlarmTaskProvider;

  public ReminderPresenterFactory2(
      b.a_2<ReminderPresenter> membersInjector,
      javax.a.a_2<k> notificationManagerProvider,
      javax.a.a_2<TaskRunner> taskRunnerProvider,
      javax.a.a_2<ReminderRepository> reminderRepositoryProvider,
      javax.a.a_2<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.a.a_2<ReminderAlarmTask> reminderAlarmTaskProvider) {
    // Each null check is an assert, so it is skipped unless assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;
    assert reminderRepositoryProvider != null;
    this.reminderRepositoryProvider = reminderRepositoryProvider;
    assert pillTrackSyncTaskProvider != null;
    this.pillTrackSyncTaskProvider = pillTrackSyncTaskProvider;
    assert reminderAlarmTaskProvider != null;
    this.reminderAlarmTaskProvider = reminderAlarmTaskProvider;
  }

  /**
   * Static entry point equivalent to the constructor. The raw interface makes the parameterized
   * return type an unchecked conversion.
   */
  public static b.a.a_2<ReminderPresenter> create(
      b.a_2<ReminderPresenter> membersInjector,
      javax.a.a_2<k> notificationManagerProvider,
      javax.a.a_2<TaskRunner> taskRunnerProvider,
      javax.a.a_2<ReminderRepository> reminderRepositoryProvider,
      javax.a.a_2<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.a.a_2<ReminderAlarmTask> reminderAlarmTaskProvider) {
    return new ReminderPresenterFactory2(
        membersInjector,
        notificationManagerProvider,
        taskRunnerProvider,
        reminderRepositoryProvider,
        pillTrackSyncTaskProvider,
        reminderAlarmTaskProvider);
  }

  public ReminderPresenter createPresenter() {
    // One new presenter per call, with b() invoked on all five providers left to right before
    // construction.
    ReminderPresenter instance =
        new ReminderPresenter(
            notificationManagerProvider.b(),
            taskRunnerProvider.b(),
            reminderRepositoryProvider.b(),
            pillTrackSyncTaskProvider.b(),
            reminderAlarmTaskProvider.b());
    // membersInjector.a always runs on the constructed instance before it leaves this method.
    membersInjector.a(instance);
    return instance;
  }

  /**
   * Raw Object return. It delegates, so both entry points build presenters identically.
   */
  @Override
  public Object b() {
    return createPresenter();
  }
}
