/*
 * Injects a BadgesItemPresenter in two steps: the MvpPresenter base injector runs first, then the
 * executor and badge-event repository fields are set from their providers. The constructor and
 * create take the three dependencies in the same order. They check for null only through asserts,
 * which run only when assertions are enabled.
 */
package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.view.progress.badges.BadgesItemView;

public final class BadgesItemPresenterMembersInjector implements dagger.MembersInjector<BadgesItemPresenter> {

  private final dagger.MembersInjector<com.arellomobile.mvp.MvpPresenter<BadgesItemView>> membersInjector;

  private final javax.inject.Provider<TaskRunner> executorProvider;

  private final javax.inject.Provider<BadgeEventRepository> badgeEventRepositoryProvider;

  public BadgesItemPresenterMembersInjector(
      dagger.MembersInjector<com.arellomobile.mvp.MvpPresenter<BadgesItemView>> membersInjector, javax.inject.Provider<TaskRunner> executorProvider, javax.inject.Provider<BadgeEventRepository> badgeEventRepositoryProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert badgeEventRepositoryProvider != null;
    this.badgeEventRepositoryProvider = badgeEventRepositoryProvider;
  }

  public static dagger.MembersInjector<BadgesItemPresenter> create(
      dagger.MembersInjector<com.arellomobile.mvp.MvpPresenter<BadgesItemView>> membersInjector, javax.inject.Provider<TaskRunner> executorProvider, javax.inject.Provider<BadgeEventRepository> badgeEventRepositoryProvider) {
    return new BadgesItemPresenterMembersInjector(membersInjector, executorProvider, badgeEventRepositoryProvider);
  }

  @Override
  public void injectMembers(BadgesItemPresenter instance) {
    // A null instance is rejected before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are injected first, then the two fields this class declares.
    membersInjector.injectMembers(instance);
    instance.executor = executorProvider.get();
    instance.badgeEventRepository = badgeEventRepositoryProvider.get();
  }
}
