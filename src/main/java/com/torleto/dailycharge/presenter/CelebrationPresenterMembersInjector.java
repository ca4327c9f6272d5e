/*
 * Fills the dependency fields of a CelebrationPresenter for Dagger. It first delegates to the
 * injector for the MvpPresenter base type. It then takes a task runner, celebration repository,
 * badge awards presenter and level repository from their providers and writes them into the
 * presenter's protected fields. The generic create method lets one injector class serve every view
 * type V.
 */
package com.torleto.dailycharge.presenter;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.CelebrationRepository;
import com.torleto.dailycharge.model.repository.LevelRepository;
import com.torleto.dailycharge.presenter.progress.badges.BadgeAwardsPresenter;
import com.torleto.dailycharge.view.celebration.CelebrationView;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CelebrationPresenterMembersInjector<V extends CelebrationView>
    implements MembersInjector<CelebrationPresenter<V>> {
  private final MembersInjector<com.arellomobile.mvp.MvpPresenter<V>> viewMembersInjector;
  private final Provider<TaskRunner> taskRunnerProvider;
  private final Provider<CelebrationRepository> celebrationRepositoryProvider;
  private final Provider<BadgeAwardsPresenter> badgeCelebratorProvider;
  private final Provider<LevelRepository> levelResourcesProvider;

  public CelebrationPresenterMembersInjector(
      MembersInjector<com.arellomobile.mvp.MvpPresenter<V>> viewMembersInjector, 
      Provider<TaskRunner> taskRunnerProvider, 
      Provider<CelebrationRepository> celebrationRepositoryProvider, 
      Provider<BadgeAwardsPresenter> badgeCelebratorProvider, 
      Provider<LevelRepository> levelResourcesProvider) {  
    // These asserts fire only with assertions enabled. With assertions off, a null argument
    // surfaces only when injectMembers uses it.
    assert viewMembersInjector != null;
    this.viewMembersInjector = viewMembersInjector;
    assert taskRunnerProvider != null;
    this.taskRunnerProvider = taskRunnerProvider;
    assert celebrationRepositoryProvider != null;
    this.celebrationRepositoryProvider = celebrationRepositoryProvider;
    assert badgeCelebratorProvider != null;
    this.badgeCelebratorProvider = badgeCelebratorProvider;
    assert levelResourcesProvider != null;
    this.levelResourcesProvider = levelResourcesProvider;
  }

  @Override
  public void injectMembers(CelebrationPresenter<V> instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base type is injected before the presenter's own fields, working down the class
    // hierarchy.
    viewMembersInjector.injectMembers(instance);
    // Each provider is queried on every injection, so whether two presenters share an instance
    // depends on that provider's scope.
    instance.taskRunner = taskRunnerProvider.get();
    instance.celebrationRepository = celebrationRepositoryProvider.get();
    instance.badgeCelebrator = badgeCelebratorProvider.get();
    instance.levelResources = levelResourcesProvider.get();
  }

  public static <V extends CelebrationView> MembersInjector<CelebrationPresenter<V>> create(
      MembersInjector<com.arellomobile.mvp.MvpPresenter<V>> viewMembersInjector, 
      Provider<TaskRunner> taskRunnerProvider, 
      Provider<CelebrationRepository> celebrationRepositoryProvider, 
      Provider<BadgeAwardsPresenter> badgeCelebratorProvider, 
      Provider<LevelRepository> levelResourcesProvider) {  
    return new CelebrationPresenterMembersInjector<V>(
          viewMembersInjector, 
          taskRunnerProvider, 
          celebrationRepositoryProvider, 
          badgeCelebratorProvider, 
          levelResourcesProvider);
  }
}
