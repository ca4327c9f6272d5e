/*
 * Fills a BootReceiver's three fields from providers, after the BroadcastReceiver injector has
 * handled inherited members. Each injectMembers call asks every provider for a value. Whether
 * instances are shared across receivers therefore depends on those providers.
 */
package com.torleto.dailycharge.broadcastreceiver;

import android.content.BroadcastReceiver;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.sync.ReminderAlarmTask;
import com.torleto.dailycharge.presenter.sync.RefillReminderAlarmTask;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BootReceiverMembersInjector implements MembersInjector<BootReceiver> {
  /**
   * Runs first, so superclass members are set before the subclass fields.
   */
  private final MembersInjector<BroadcastReceiver> superInjector;
  private final Provider<TaskRunner> taskRunnerProvider;
  /**
   * Despite its name, this provider supplies the field named reminders.
   */
  private final Provider<ReminderAlarmTask> cleanupProvider;
  /**
   * Supplies the field named dailySync.
   */
  private final Provider<RefillReminderAlarmTask> syncProvider;

  public BootReceiverMembersInjector(
      MembersInjector<BroadcastReceiver> superInjector,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<ReminderAlarmTask> cleanupProvider,
      Provider<RefillReminderAlarmTask> syncProvider) {  
    // These checks run only when assertions are enabled; otherwise a null provider fails later,
    // inside injectMembers.
    assert superInjector != null;
    this.superInjector = superInjector;
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;
    assert cleanupProvider != null;
    this.cleanupProvider = cleanupProvider;
    assert syncProvider != null;
    this.syncProvider = syncProvider;
  }

  @Override
  public void injectMembers(BootReceiver instance) {
    // Fails before any provider is called, so nothing is fetched for a null target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    superInjector.injectMembers(instance);
    // Direct field writes work because BootReceiver's fields are protected and this class shares
    // its package.
    instance.taskRunner = taskRunnerProvider.get();
    instance.reminders = cleanupProvider.get();
    instance.dailySync = syncProvider.get();
  }

  /**
   * Static creation path, equivalent to calling the constructor.
   */
  public static MembersInjector<BootReceiver> create(
      MembersInjector<BroadcastReceiver> superInjector,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<ReminderAlarmTask> cleanupProvider,
      Provider<RefillReminderAlarmTask> syncProvider) {  
    return new BootReceiverMembersInjector(superInjector, taskRunnerProvider, cleanupProvider, syncProvider);
  }
}
