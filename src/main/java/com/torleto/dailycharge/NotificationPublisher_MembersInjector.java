/*
 * Dagger members injector that fills a NotificationPublisher's fields. It first runs the
 * BroadcastReceiver injector, then sets presenter to a TaskRunner, the static sharedPresenter to a
 * SyncJobRunner, and handler to a TotalSyncJobRcvHandler. Each field gets a fresh get() from its
 * provider.
 */
package com.torleto.dailycharge;

import android.content.BroadcastReceiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;

public final class NotificationPublisher_MembersInjector implements MembersInjector<NotificationPublisher> {
  private final MembersInjector<BroadcastReceiver> receiverInjector;
  /**
   * The provider names do not match their targets: dataProvider fills presenter, presenterProvider
   * fills sharedPresenter, and toolsProvider fills handler.
   */
  private final Provider<TaskRunner> dataProvider;
  private final Provider<SyncJobRunner> presenterProvider;
  private final Provider<TotalSyncJobRcvHandler> toolsProvider;

  public NotificationPublisher_MembersInjector(MembersInjector<BroadcastReceiver> receiverInjector,
      Provider<TaskRunner> dataProvider, Provider<SyncJobRunner> presenterProvider,
      Provider<TotalSyncJobRcvHandler> toolsProvider) {
    assert receiverInjector != null;
    this.receiverInjector = receiverInjector;
    assert dataProvider != null;
    this.dataProvider = dataProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert toolsProvider != null;
    this.toolsProvider = toolsProvider;
  }

  @Override
  public void injectMembers(NotificationPublisher instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own fields.
    receiverInjector.injectMembers(instance);
    instance.presenter = dataProvider.get();
    // sharedPresenter is static, so each injection overwrites it for every NotificationPublisher
    // with the runner most recently provided.
    NotificationPublisher.sharedPresenter = presenterProvider.get();
    instance.handler = toolsProvider.get();
  }

  public static MembersInjector<NotificationPublisher> create(
      MembersInjector<BroadcastReceiver> receiverInjector, Provider<TaskRunner> dataProvider,
      Provider<SyncJobRunner> presenterProvider, Provider<TotalSyncJobRcvHandler> toolsProvider) {
    return new NotificationPublisher_MembersInjector(receiverInjector, dataProvider, presenterProvider, toolsProvider);
  }
}
