/*
 * Builds RefillReminderPresenter instances for the dependency-injection graph. It holds one
 * Provider per constructor argument plus a MembersInjector. create wraps these in a new factory.
 * Each get call goes to createPresenter, which takes a value from every provider, passes them to
 * the presenter constructor in a fixed order, then runs member injection on the result. Nothing is
 * cached, so every get builds a separate presenter.
 */
package com.torleto.dailycharge.presenter.reminders;

import android.app.AlarmManager;
import android.app.Application;

import androidx.core.app.NotificationManagerCompat;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.sync.RefillReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;

/** A creator for {@link RefillReminderPresenter}. */
public final class RefillReminderPresenterFactory
    implements dagger.internal.Factory {
  /**
   * Performs field and method injection on a presenter once its constructor has returned;
   * createPresenter applies it as the final step.
   */
  private final dagger.MembersInjector<RefillReminderPresenter> membersInjector;
  /**
   * Each of the providers below is read exactly once per createPresenter call. Whether two
   * presenters end up sharing the same object is decided by each provider, not by this factory.
   */
  private final javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider;
  private final javax.inject.Provider<TaskRunner> taskRunnerProvider;
  private final javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider;
  private final javax.inject.Provider<RefillReminderAlarmTask> refillReminderAlarmTaskProvider;
  private final javax.inject.Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider;
  private final javax.inject.Provider<BadgeAwardsPresenter> badgeAwardsPresenterProvider;
  private final javax.inject.Provider<Application> applicationProvider;
  private final javax.inject.Provider<AlarmManager> alarmManagerProvider;

  public RefillReminderPresenterFactory(
      dagger.MembersInjector<RefillReminderPresenter> membersInjector,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<TaskRunner> taskRunnerProvider,
      javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.inject.Provider<RefillReminderAlarmTask> refillReminderAlarmTaskProvider,
      javax.inject.Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider,
      javax.inject.Provider<BadgeAwardsPresenter> badgeAwardsPresenterProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AlarmManager> alarmManagerProvider) {
    // These assert statements only run when the JVM has assertions enabled. Otherwise a null
    // argument is stored silently and only fails with a NullPointerException at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert notificationManagerProvider != null;
    this.notificationManagerProvider = notificationManagerProvider;
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;
    assert refillReminderRepositoryProvider != null;
    this.refillReminderRepositoryProvider = refillReminderRepositoryProvider;
    assert refillReminderAlarmTaskProvider != null;
    this.refillReminderAlarmTaskProvider = refillReminderAlarmTaskProvider;
    assert refillTrackSyncTaskProvider != null;
    this.refillTrackSyncTaskProvider = refillTrackSyncTaskProvider;
    assert badgeAwardsPresenterProvider != null;
    this.badgeAwardsPresenterProvider = badgeAwardsPresenterProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  /**
   * Only calls the constructor and adds no caching, so each get on the returned factory still
   * builds a new presenter.
   */
  public static dagger.internal.Factory<RefillReminderPresenter> create(
      dagger.MembersInjector<RefillReminderPresenter> membersInjector,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<TaskRunner> taskRunnerProvider,
      javax.inject.Provider<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.inject.Provider<RefillReminderAlarmTask> refillReminderAlarmTaskProvider,
      javax.inject.Provider<RefillTrackSyncTask> refillTrackSyncTaskProvider,
      javax.inject.Provider<BadgeAwardsPresenter> badgeAwardsPresenterProvider,
      javax.inject.Provider<Application> applicationProvider,
      javax.inject.Provider<AlarmManager> alarmManagerProvider) {
    return new RefillReminderPresenterFactory(
        membersInjector,
        notificationManagerProvider,
        taskRunnerProvider,
        refillReminderRepositoryProvider,
        refillReminderAlarmTaskProvider,
        refillTrackSyncTaskProvider,
        badgeAwardsPresenterProvider,
        applicationProvider,
        alarmManagerProvider);
  }

  /**
   * The argument order must match the RefillReminderPresenter constructor: notification manager,
   * task runner, repository, alarm task, sync task, badge presenter, application, alarm manager.
   * The alarm task comes before the sync task here, unlike ReminderPresenter.
   */
  public RefillReminderPresenter createPresenter() {
    RefillReminderPresenter instance =
        new RefillReminderPresenter(
            notificationManagerProvider.get(),
            taskRunnerProvider.get(),
            refillReminderRepositoryProvider.get(),
            refillReminderAlarmTaskProvider.get(),
            refillTrackSyncTaskProvider.get(),
            badgeAwardsPresenterProvider.get(),
            applicationProvider.get(),
            alarmManagerProvider.get());
    // Member injection runs only after construction, so injected fields are still unset while the
    // presenter's constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Implements the raw Factory contract, so the result is typed as Object and callers cast it.
   * Each call builds a new presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
