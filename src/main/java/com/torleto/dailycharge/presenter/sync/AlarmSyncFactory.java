/*
 * Builds RefillReminderAlarmTask instances for Dagger. Each get() call pulls a repository, the
 * Application and an AlarmManager from three providers, passes them to the task's constructor, and
 * then runs the members injector on the new object before returning it. The static create method
 * takes the same four arguments as the constructor and simply calls it.
 */
package com.torleto.dailycharge.presenter.sync;

import android.app.AlarmManager;
import android.app.Application;

import com.torleto.dailycharge.model.repository.RefillReminderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AlarmSyncFactory implements Factory<RefillReminderAlarmTask> {
  private final MembersInjector<RefillReminderAlarmTask> membersInjector;

  private final Provider<RefillReminderRepository> modelProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AlarmManager> alarmManagerProvider;

  public AlarmSyncFactory(
      MembersInjector<RefillReminderAlarmTask> membersInjector,
      Provider<RefillReminderRepository> modelProvider,
      Provider<Application> applicationProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    // These null checks run only when Java assertions are enabled. Otherwise a null argument is
    // stored and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert alarmManagerProvider != null;
    this.alarmManagerProvider = alarmManagerProvider;
  }

  @Override
  public RefillReminderAlarmTask get() {
    // The providers are called again on every get(). Whether separate tasks share one repository
    // or AlarmManager therefore depends on how those providers are scoped.
    RefillReminderAlarmTask instance =
        new RefillReminderAlarmTask(
            modelProvider.get(),
            applicationProvider.get(),
            alarmManagerProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefillReminderAlarmTask> create(
      MembersInjector<RefillReminderAlarmTask> membersInjector,
      Provider<RefillReminderRepository> modelProvider,
      Provider<Application> applicationProvider,
      Provider<AlarmManager> alarmManagerProvider) {
    return new AlarmSyncFactory(membersInjector, modelProvider, applicationProvider, alarmManagerProvider);
  }
}
