/*
 * Supplies AppStartPresenter instances for Dagger, building a new presenter on each get call from
 * whatever the three providers return at that moment.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.presenter.sync.SyncJobRunner;
import com.torleto.dailycharge.presenter.sync.UserSettingsTask;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppStartPresenterFactory implements Factory<AppStartPresenter> {
  private final Provider<TaskRunner> taskRunnerProvider;
  private final Provider<UserSettingsTask> dataLoaderProvider;
  private final Provider<SyncJobRunner> updaterProvider;

  public AppStartPresenterFactory(
      Provider<TaskRunner> taskRunnerProvider, 
      Provider<UserSettingsTask> dataLoaderProvider, 
      Provider<SyncJobRunner> updaterProvider) {  
    // These assert checks run only when the JVM has assertions enabled. Otherwise a null provider
    // is stored and only fails later, when get calls it.
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;
    assert dataLoaderProvider != null;
    this.dataLoaderProvider = dataLoaderProvider;
    assert updaterProvider != null;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public AppStartPresenter get() {  
    // Arguments follow the presenter constructor's order: task runner, settings task, then the
    // sync job runner, which the presenter keeps as its updater.
    return new AppStartPresenter(
        taskRunnerProvider.get(), dataLoaderProvider.get(), updaterProvider.get());
  }

  public static Factory<AppStartPresenter> create(
      Provider<TaskRunner> taskRunnerProvider, 
      Provider<UserSettingsTask> dataLoaderProvider, 
      Provider<SyncJobRunner> updaterProvider) {  
    return new AppStartPresenterFactory(taskRunnerProvider, dataLoaderProvider, updaterProvider);
  }
}
