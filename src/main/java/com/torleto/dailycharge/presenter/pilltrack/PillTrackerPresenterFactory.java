/*
 * Dagger factory that builds a PillTrackerPresenter from three providers. It takes a fresh value
 * from each provider on every get, then runs the members injector on the instance.
 */
package com.torleto.dailycharge.presenter.pilltrack;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.PillTrackRepository;
import com.torleto.dailycharge.presenter.sync.PillTrackSyncTask;

import dagger.MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PillTrackerPresenterFactory implements Factory<PillTrackerPresenter> {
  private final MembersInjector<PillTrackerPresenter> membersInjector;
  private final Provider<TaskRunner> executorProvider;
  private final Provider<PillTrackRepository> trackRepositoryProvider;
  private final Provider<PillTrackSyncTask> dataSaverProvider;

  public PillTrackerPresenterFactory(
      MembersInjector<PillTrackerPresenter> membersInjector,
      Provider<TaskRunner> executorProvider,
      Provider<PillTrackRepository> trackRepositoryProvider,
      Provider<PillTrackSyncTask> dataSaverProvider) {  
    // These checks run only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert executorProvider != null;
    this.executorProvider = executorProvider;  
    assert trackRepositoryProvider != null;
    this.trackRepositoryProvider = trackRepositoryProvider;  
    assert dataSaverProvider != null;
    this.dataSaverProvider = dataSaverProvider;
  }

  @Override
  public PillTrackerPresenter get() {  
    // Argument order follows the presenter constructor: executor, track repository, sync task.
    PillTrackerPresenter instance = new PillTrackerPresenter(
        executorProvider.get(), trackRepositoryProvider.get(), dataSaverProvider.get());
    // Members are injected after construction, so they are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that does the same as calling the constructor.
   */
  public static Factory<PillTrackerPresenter> create(
      MembersInjector<PillTrackerPresenter> membersInjector,
      Provider<TaskRunner> executorProvider,
      Provider<PillTrackRepository> trackRepositoryProvider,
      Provider<PillTrackSyncTask> dataSaverProvider) {    
    return new PillTrackerPresenterFactory(membersInjector, executorProvider, trackRepositoryProvider, dataSaverProvider);  
  }
}
