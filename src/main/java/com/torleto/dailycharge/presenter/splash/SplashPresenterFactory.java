/*
 * Builds a SplashPresenter for Dagger. get asks each provider for a value, passes them to the
 * package-private constructor, then runs the members injector on the new instance. create is a
 * static shortcut to the constructor.
 */
package com.torleto.dailycharge.presenter.splash;

import dagger.MembersInjector;
import dagger.internal.Factory;
import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.presenter.bundle.ContentFilesPopulator;
import com.torleto.dailycharge.presenter.bundle.BundleInitializer;
import com.torleto.dailycharge.presenter.preferences.PlainPreferences;
import javax.inject.Provider;

public final class SplashPresenterFactory implements Factory<SplashPresenter> {
  private final MembersInjector<SplashPresenter> membersInjector;

  private final Provider<TaskRunner> taskRunnerProvider;

  private final Provider<LevelRepository> dataSyncerProvider;

  private final Provider<ContentFilesPopulator> contentFilesPopulatorProvider;

  private final Provider<BundleInitializer> dbPopulatorProvider;

  private final Provider<PlainPreferences> preferencesProvider;

  public SplashPresenterFactory(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<LevelRepository> dataSyncerProvider,
      Provider<ContentFilesPopulator> contentFilesPopulatorProvider,
      Provider<BundleInitializer> dbPopulatorProvider,
      Provider<PlainPreferences> preferencesProvider) {  
    // These asserts check only when assertions are enabled; otherwise a null provider is stored
    // and fails later, in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;  
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;  
    assert dataSyncerProvider != null;
    this.dataSyncerProvider = dataSyncerProvider;  
    assert contentFilesPopulatorProvider != null;
    this.contentFilesPopulatorProvider = contentFilesPopulatorProvider;  
    assert dbPopulatorProvider != null;
    this.dbPopulatorProvider = dbPopulatorProvider;  
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;  
  }

  @Override
  public SplashPresenter get() {  
    // Each call asks every provider again, so whether dependencies are shared between presenters
    // depends on how each provider is scoped.
    SplashPresenter instance =
        new SplashPresenter(
            taskRunnerProvider.get(),
            dataSyncerProvider.get(),
            contentFilesPopulatorProvider.get(),
            dbPopulatorProvider.get(),
            preferencesProvider.get());
    // Field injection runs after construction, so injected fields are not yet set inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor with the same arguments.
   */
  public static Factory<SplashPresenter> create(
      MembersInjector<SplashPresenter> membersInjector,
      Provider<TaskRunner> taskRunnerProvider,
      Provider<LevelRepository> dataSyncerProvider,
      Provider<ContentFilesPopulator> contentFilesPopulatorProvider,
      Provider<BundleInitializer> dbPopulatorProvider,
      Provider<PlainPreferences> preferencesProvider) {  
    return new SplashPresenterFactory(
        membersInjector,
        taskRunnerProvider,
        dataSyncerProvider,
        contentFilesPopulatorProvider,
        dbPopulatorProvider,
        preferencesProvider);
  }
}
