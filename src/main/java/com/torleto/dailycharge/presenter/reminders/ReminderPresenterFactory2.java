/*
 * Builds ReminderPresenter instances from five providers and a MembersInjector. create wraps them
 * in a new factory. get delegates to createPresenter, which reads each provider once, calls the
 * presenter constructor, and then applies member injection. No instance is cached, so each get
 * returns a different presenter.
 */
package com.torleto.dailycharge.presenter.reminders;

import androidx.core.app.NotificationManagerCompat;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.ReminderRepository;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;

/** A creator for {@link ReminderPresenter}. */
public final class ReminderPresenterFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<ReminderPresenter> membersInjector;
  /**
   * Each provider is read once per createPresenter call. Whether presenters share the returned
   * objects depends on the providers themselves.
   */
  private final javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider;
  private final javax.inject.Provider<TaskRunner> taskRunnerProvider;
  private final javax.inject.Provider<ReminderRepository> reminderRepositoryProvider;
  private final javax.inject.Provider<PillTrackSyncTask> pillTrackSyncTaskProvider;
  private final javax.inject.Provider<ReminderAlarmTask> reminderAlarmTaskProvider;

  public ReminderPresenterFactory2(
      dagger.MembersInjector<ReminderPresenter> membersInjector,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<TaskRunner> taskRunnerProvider,
      javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.inject.Provider<ReminderAlarmTask> reminderAlarmTaskProvider) {
    // The asserts fire only when assertions are enabled at runtime. Otherwise a null provider is
    // stored and surfaces as a NullPointerException inside createPresenter.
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

  public static dagger.internal.Factory<ReminderPresenter> create(
      dagger.MembersInjector<ReminderPresenter> membersInjector,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<TaskRunner> taskRunnerProvider,
      javax.inject.Provider<ReminderRepository> reminderRepositoryProvider,
      javax.inject.Provider<PillTrackSyncTask> pillTrackSyncTaskProvider,
      javax.inject.Provider<ReminderAlarmTask> reminderAlarmTaskProvider) {
    return new ReminderPresenterFactory2(
        membersInjector,
        notificationManagerProvider,
        taskRunnerProvider,
        reminderRepositoryProvider,
        pillTrackSyncTaskProvider,
        reminderAlarmTaskProvider);
  }

  /**
   * The arguments follow the ReminderPresenter constructor order: notification manager, task
   * runner, repository, pill sync task, alarm task. Here the sync task precedes the alarm task,
   * the reverse of RefillReminderPresenter.
   */
  public ReminderPresenter createPresenter() {
    ReminderPresenter instance =
        new ReminderPresenter(
            notificationManagerProvider.get(),
            taskRunnerProvider.get(),
            reminderRepositoryProvider.get(),
            pillTrackSyncTaskProvider.get(),
            reminderAlarmTaskProvider.get());
    // Member injection runs only after construction, so injected fields are still unset inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns Object for the raw Factory contract; callers cast the result to ReminderPresenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
