package com.torleto.dailycharge.presenter.reminders;

import android.app.AlarmManager;
import android.app.Application;

import androidx.core.app.k;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.RefillReminderRepository;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.presenter.sync.RefillReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillTrackSyncTask;

/** A creator for {@link RefillReminderPresenter}. */
public final class RefillReminderPresenterFactory
    implements b.a.a_2 {
  /**
   * Builds a new RefillReminderPresenter from eight providers on every request. Nothing is cached
   * between calls.
   */
  private final b.a_2<RefillReminderPresenter> membersInjector;
  private final javax.a.a_2<k> notificationManagerProvider;
  private final javax.a.a_2<TaskRunner> taskRunnerProvider;
  private final javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider;
  private final javax.a.a_2<RefillReminderAlarmTask> refillReminderAlarmTaskProvider;
  private final javax.a.a_2<RefillTrackSyncTask> refillTrackSyncTaskProvider;
  private final javax.a.a_2<BadgeAwardsPresenter> badgeAwardsPresenterProvider;
  private final javax.a.a_2<Application> applicationProvider;
  private final javax.a.a_2<AlarmManager> alarmManagerProvider;

  public RefillReminderPresenterFactory(
      b.a_2<RefillReminderPresenter> membersInjector,
      javax.a.a_2<k> notificationManagerProvider,
      javax.a.a_2<TaskRunner> taskRunnerProvider,
      javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.a.a_2<RefillReminderAlarmTask> refillReminderAlarmTaskProvider,
      javax.a.a_2<RefillTrackSyncTask> refillTrackSyncTaskProvider,
      javax.a.a_2<BadgeAwardsPresenter> badgeAwardsPresenterProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<AlarmManager> alarmManagerProvider) {
    // The null checks run only when assertions are enabled. Otherwise a null provider is stored
    // and fails only inside createPresenter.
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
   * Same as the constructor, but the raw-implemented class is returned under the parameterized
   * interface type through an unchecked conversion.
   */
  public static b.a.a_2<RefillReminderPresenter> create(
      b.a_2<RefillReminderPresenter> membersInjector,
      javax.a.a_2<k> notificationManagerProvider,
      javax.a.a_2<TaskRunner> taskRunnerProvider,
      javax.a.a_2<RefillReminderRepository> refillReminderRepositoryProvider,
      javax.a.a_2<RefillReminderAlarmTask> refillReminderAlarmTaskProvider,
      javax.a.a_2<RefillTrackSyncTask> refillTrackSyncTaskProvider,
      javax.a.a_2<BadgeAwardsPresenter> badgeAwardsPresenterProvider,
      javax.a.a_2<Application> applicationProvider,
      javax.a.a_2<AlarmManager> alarmManagerProvider) {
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

  public RefillReminderPresenter createPresenter() {
    // Arguments are evaluated left to right in field order. b() is called on every provider for
    // each new presenter.
    RefillReminderPresenter instance =
        new RefillReminderPresenter(
            notificationManagerProvider.b(),
            taskRunnerProvider.b(),
            refillReminderRepositoryProvider.b(),
            refillReminderAlarmTaskProvider.b(),
            refillTrackSyncTaskProvider.b(),
            badgeAwardsPresenterProvider.b(),
            applicationProvider.b(),
            alarmManagerProvider.b());
    // membersInjector.a sees only a fully constructed instance, and the presenter is returned only
    // after that call completes.
    membersInjector.a(instance);
    return instance;
  }

  /**
   * Returns Object because the interface is implemented raw. Each call yields a distinct
   * presenter, so callers must cast and must not expect reuse.
   */
  @Override
  public Object b() {
    return createPresenter();
  }
}
