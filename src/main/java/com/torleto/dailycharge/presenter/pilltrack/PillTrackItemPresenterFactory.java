/*
 * Dagger factory that builds a PillTrackItemPresenter from five providers. It calls get on each
 * provider for every new instance, then applies the members injector before returning it.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.PillPastRepository;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.presenter.pilltrack.generator.VirtualPillPastBuilder;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillTrackItemPresenterFactory implements Factory<PillTrackItemPresenter> {
  /**
   * Runs field and method injection on each instance that get builds.
   */
  private final MembersInjector<PillTrackItemPresenter> membersInjector;
  private final Provider<TaskRunner> executorProvider;
  private final Provider<PillPastRepository> pastRepositoryProvider;
  private final Provider<PillTrackRepository> trackRepositoryProvider;
  private final Provider<PillTrackSyncTask> dataSaverProvider;
  private final Provider<VirtualPillPastBuilder> virtualPastSourceProvider;

  public PillTrackItemPresenterFactory(
      MembersInjector<PillTrackItemPresenter> membersInjector,
      Provider<TaskRunner> executorProvider,
      Provider<PillPastRepository> pastRepositoryProvider,
      Provider<PillTrackRepository> trackRepositoryProvider,
      Provider<PillTrackSyncTask> dataSaverProvider,
      Provider<VirtualPillPastBuilder> virtualPastSourceProvider) {  
    // These null checks run only when JVM assertions are enabled. Otherwise a null provider is
    // only noticed when get calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;  
    assert pastRepositoryProvider != null;
    this.pastRepositoryProvider = pastRepositoryProvider;  
    assert trackRepositoryProvider != null;
    this.trackRepositoryProvider = trackRepositoryProvider;  
    assert dataSaverProvider != null;
    this.dataSaverProvider = dataSaverProvider;  
    assert virtualPastSourceProvider != null;
    this.virtualPastSourceProvider = virtualPastSourceProvider;
  }

  @Override
  public PillTrackItemPresenter get() {  
    // Provider order matches the presenter constructor: executor, past repository, track
    // repository, sync task, virtual past builder. A new get call is made on each provider for
    // every instance.
    PillTrackItemPresenter instance = new PillTrackItemPresenter(
        executorProvider.get(), pastRepositoryProvider.get(), trackRepositoryProvider.get(), dataSaverProvider.get(), virtualPastSourceProvider.get());
    // Injected members are set only after the constructor returns, so the constructor cannot rely
    // on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that does the same as calling the constructor with these five arguments.
   */
  public static Factory<PillTrackItemPresenter> create(
      MembersInjector<PillTrackItemPresenter> membersInjector,
      Provider<TaskRunner> executorProvider,
      Provider<PillPastRepository> pastRepositoryProvider,
      Provider<PillTrackRepository> trackRepositoryProvider,
      Provider<PillTrackSyncTask> dataSaverProvider,
      Provider<VirtualPillPastBuilder> virtualPastSourceProvider) {    
    return new PillTrackItemPresenterFactory(membersInjector, executorProvider, pastRepositoryProvider, trackRepositoryProvider, dataSaverProvider, virtualPastSourceProvider);  
  }
}
