/*
 * Injects a BadgesPresenter in two steps. The CelebrationPresenter injector fills the base-class
 * members, then the executor and badge-event repository fields are set from their providers. The
 * constructor and create take the three dependencies in the same order. They check for null only
 * through asserts, which run only when assertions are enabled.
 */
package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.progress.badges.BadgesView;

public final class BadgesPresenterMembersInjector implements dagger.MembersInjector<BadgesPresenter> {
  private final dagger.MembersInjector<CelebrationPresenter<BadgesView>> celebrationInjector;

  private final javax.inject.Provider<TaskRunner> executorProvider;

  private final javax.inject.Provider<BadgeEventRepository> badgeEventRepositoryProvider;

  public BadgesPresenterMembersInjector(
      dagger.MembersInjector<CelebrationPresenter<BadgesView>> celebrationInjector, javax.inject.Provider<TaskRunner> executorProvider, javax.inject.Provider<BadgeEventRepository> badgeEventRepositoryProvider) {
    assert celebrationInjector != null;
    this.celebrationInjector = celebrationInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert badgeEventRepositoryProvider != null;
    this.badgeEventRepositoryProvider = badgeEventRepositoryProvider;
  }

  public static dagger.MembersInjector<BadgesPresenter> create(
      dagger.MembersInjector<CelebrationPresenter<BadgesView>> celebrationInjector, javax.inject.Provider<TaskRunner> executorProvider, javax.inject.Provider<BadgeEventRepository> badgeEventRepositoryProvider) {
    return new BadgesPresenterMembersInjector(celebrationInjector, executorProvider, badgeEventRepositoryProvider);
  }

  @Override
  public void injectMembers(BadgesPresenter instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the two fields BadgesPresenter declares.
    celebrationInjector.injectMembers(instance);
    instance.executor = executorProvider.get();
    instance.badgeEventRepository = badgeEventRepositoryProvider.get();
  }
}
