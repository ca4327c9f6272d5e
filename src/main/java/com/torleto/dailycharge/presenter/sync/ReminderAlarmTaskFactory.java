package com.torleto.dailycharge.presenter.sync;

import android.app.AlarmManager;
import android.app.Application;

import com.torleto.dailycharge.model.repository.ReminderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Dagger factory that builds a ReminderAlarmTask from repository, Application and AlarmManager
 * providers, then passes the task to the members injector.
 */
public final class ReminderAlarmTaskFactory
    implements Factory<ReminderAlarmTask> {
  private final MembersInjector<ReminderAlarmTask> membersInjector;

  private final Provider<ReminderRepository> repoProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<AlarmManager> alarmProvider;

  public ReminderAlarmTaskFactory(
      MembersInjector<ReminderAlarmTask> membersInjector,
      Provider<ReminderRepository> repoProvider,
      Provider<Application> applicationProvider,
      Provider<AlarmManager> alarmProvider) {
    // These null checks run only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert repoProvider != null;
    this.repoProvider = repoProvider;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
    assert alarmProvider != null;
    this.alarmProvider = alarmProvider;
  }

  @Override
  public ReminderAlarmTask get() {
    // Arguments follow the constructor's order: repository, application, then alarm manager. A
    // fresh task comes back on every call.
    ReminderAlarmTask instance =
        new ReminderAlarmTask(
            repoProvider.get(), applicationProvider.get(), alarmProvider.get());
    // Member injection follows construction, so it sees a fully built task.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReminderAlarmTask> create(
      MembersInjector<ReminderAlarmTask> membersInjector,
      Provider<ReminderRepository> repoProvider,
      Provider<Application> applicationProvider,
      Provider<AlarmManager> alarmProvider) {
    // Static helper that just calls the constructor.
    return new ReminderAlarmTaskFactory(
        membersInjector, repoProvider, applicationProvider, alarmProvider);
  }
}
