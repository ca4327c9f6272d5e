/*
 * Creates TipPresenter instances. createPresenter resolves five providers (TaskRunner,
 * TipRepository, TipReadSyncJob, PointsSyncJob, LevelsSyncJob) in that order into the constructor
 * and then runs the members injector on the result. get() delegates to createPresenter, and static
 * create() builds the factory from the same six arguments.
 */
package com.torleto.dailycharge.presenter.learn;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.sync.LevelsSyncJob;
import com.torleto.dailycharge.presenter.sync.PointsSyncJob;
import com.torleto.dailycharge.presenter.sync.TipReadSyncJob;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipPresenterFactory implements Factory {
  private final MembersInjector<TipPresenter> membersInjector;
  private final Provider<TaskRunner> executorProvider;
  /**
   * The provider names differ from their types: contentProvider is the TipRepository,
   * subscriptionProvider the TipReadSyncJob, settingsProvider the PointsSyncJob and
   * networkProvider the LevelsSyncJob.
   */
  private final Provider<TipRepository> contentProvider;
  private final Provider<TipReadSyncJob> subscriptionProvider;
  private final Provider<PointsSyncJob> settingsProvider;
  private final Provider<LevelsSyncJob> networkProvider;

  public TipPresenterFactory(MembersInjector<TipPresenter> membersInjector, Provider<TaskRunner> executorProvider, Provider<TipRepository> contentProvider, Provider<TipReadSyncJob> subscriptionProvider, Provider<PointsSyncJob> settingsProvider, Provider<LevelsSyncJob> networkProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and fails at the first createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert contentProvider != null;
    this.contentProvider = contentProvider;
    assert subscriptionProvider != null;
    this.subscriptionProvider = subscriptionProvider;
    assert settingsProvider != null;
    this.settingsProvider = settingsProvider;
    assert networkProvider != null;
    this.networkProvider = networkProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public TipPresenter createPresenter() {
    // Every call asks each provider again, so each presenter gets whatever instances the bindings
    // hand out at that moment; if one get() throws, no presenter is created.
    TipPresenter presenter = new TipPresenter(executorProvider.get(), contentProvider.get(), subscriptionProvider.get(), settingsProvider.get(), networkProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static entry point with the same argument order as the constructor; it stores the providers
   * and resolves nothing itself.
   */
  public static Factory<TipPresenter> create(MembersInjector<TipPresenter> membersInjector, Provider<TaskRunner> executorProvider, Provider<TipRepository> contentProvider, Provider<TipReadSyncJob> subscriptionProvider, Provider<PointsSyncJob> settingsProvider, Provider<LevelsSyncJob> networkProvider) {  
      return new TipPresenterFactory(membersInjector, executorProvider, contentProvider, subscriptionProvider, settingsProvider, networkProvider);
  }
}
