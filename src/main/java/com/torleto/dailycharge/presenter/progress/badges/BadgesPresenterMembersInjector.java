package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.progress.badges.BadgesView;

/**
 * Fills BadgesPresenter's executor and badgeEventRepository after the CelebrationPresenter
 * members.
 */
public final class BadgesPresenterMembersInjector implements b.a_2<BadgesPresenter> {
  private final b.a_2<CelebrationPresenter<BadgesView>> celebrationInjector;

  private final javax.a.a_2<TaskRunner> executorProvider;

  private final javax.a.a_2<BadgeEventRepository> badgeEventRepositoryProvider;

  public BadgesPresenterMembersInjector(
      b.a_2<CelebrationPresenter<BadgesView>> celebrationInjector, javax.a.a_2<TaskRunner> executorProvider, javax.a.a_2<BadgeEventRepository> badgeEventRepositoryProvider) {
    // Asserts run only with assertions enabled; a null provider otherwise fails later, during
    // injection.
    assert celebrationInjector != null;
    this.celebrationInjector = celebrationInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert badgeEventRepositoryProvider != null;
    this.badgeEventRepositoryProvider = badgeEventRepositoryProvider;
  }

  public static b.a_2<BadgesPresenter> create(
      b.a_2<CelebrationPresenter<BadgesView>> celebrationInjector, javax.a.a_2<TaskRunner> executorProvider, javax.a.a_2<BadgeEventRepository> badgeEventRepositoryProvider) {
    return new BadgesPresenterMembersInjector(celebrationInjector, executorProvider, badgeEventRepositoryProvider);
  }

  @Override
  public void a(BadgesPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection runs first so CelebrationPresenter's members are set before this
    // class's own.
    celebrationInjector.a(instance);
    // Every injection calls the providers again.
    instance.executor = executorProvider.b();
    instance.badgeEventRepository = badgeEventRepositoryProvider.b();
  }
}
