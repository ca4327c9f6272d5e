/*
 * Creates TipsPresenter instances. createPresenter resolves six providers into the constructor
 * (TaskRunner, TipRepository, TipSyncTask, Resources, SessionManager, RuleEventPrefs) and then
 * applies the members injector to the new presenter. get() and the static create() both lead into
 * createPresenter.
 */
package com.torleto.dailycharge.presenter.learn;

import android.content.res.Resources;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.TipRepository;
import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;
import com.torleto.dailycharge.presenter.sync.TipSyncTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class TipsPresenterFactory implements Factory {
  private final MembersInjector<TipsPresenter> membersInjector;
  private final Provider<TaskRunner> executorProvider;
  private final Provider<TipRepository> contentProvider;
  /**
   * tipRepositoryProvider supplies a TipSyncTask, not the TipRepository; the repository comes from
   * contentProvider, and apiProvider supplies the SessionManager.
   */
  private final Provider<TipSyncTask> tipRepositoryProvider;
  private final Provider<Resources> resourcesProvider;
  private final Provider<SessionManager> apiProvider;
  private final Provider<RuleEventPrefs> trackerProvider;

  public TipsPresenterFactory(MembersInjector<TipsPresenter> membersInjector, Provider<TaskRunner> executorProvider, Provider<TipRepository> contentProvider, Provider<TipSyncTask> tipRepositoryProvider, Provider<Resources> resourcesProvider, Provider<SessionManager> apiProvider, Provider<RuleEventPrefs> trackerProvider) {  
    // These asserts check only when Java assertions are enabled; otherwise a null provider is
    // stored and throws at the first createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert contentProvider != null;
    this.contentProvider = contentProvider;
    assert tipRepositoryProvider != null;
    this.tipRepositoryProvider = tipRepositoryProvider;
    assert resourcesProvider != null;
    this.resourcesProvider = resourcesProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
    assert trackerProvider != null;
    this.trackerProvider = trackerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  public TipsPresenter createPresenter() {
    // The order must match the constructor's parameters. Member injection follows, so injected
    // fields aren't available inside the constructor.
    TipsPresenter presenter = new TipsPresenter(executorProvider.get(), contentProvider.get(), tipRepositoryProvider.get(), resourcesProvider.get(), apiProvider.get(), trackerProvider.get());
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  /**
   * Static creator with the same argument order as the constructor; it stores the providers and
   * resolves nothing until createPresenter runs.
   */
  public static Factory<TipsPresenter> create(MembersInjector<TipsPresenter> membersInjector, Provider<TaskRunner> executorProvider, Provider<TipRepository> contentProvider, Provider<TipSyncTask> tipRepositoryProvider, Provider<Resources> resourcesProvider, Provider<SessionManager> apiProvider, Provider<RuleEventPrefs> trackerProvider) {  
      return new TipsPresenterFactory(membersInjector, executorProvider, contentProvider, tipRepositoryProvider, resourcesProvider, apiProvider, trackerProvider);
  }
}
