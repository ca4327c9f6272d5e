package com.torleto.dailycharge.presenter.progress.badges;

import com.torleto.dailycharge.async.TaskRunner;
import com.torleto.dailycharge.model.repository.BadgeEventRepository;
import com.torleto.dailycharge.view.progress.badges.BadgesItemView;

/**
 * Fills BadgesItemPresenter's package-private executor and badgeEventRepository fields.
 */
public final class BadgesItemPresenterMembersInjector implements b.a_2<BadgesItemPresenter> {

  private final b.a_2<com.a.a.e_2<BadgesItemView>> membersInjector;

  private final javax.a.a_2<TaskRunner> executorProvider;

  private final javax.a.a_2<BadgeEventRepository> badgeEventRepositoryProvider;

  public BadgesItemPresenterMembersInjector(
      b.a_2<com.a.a.e_2<BadgesItemView>> membersInjector, javax.a.a_2<TaskRunner> executorProvider, javax.a.a_2<BadgeEventRepository> badgeEventRepositoryProvider) {
    // These asserts run only with assertions enabled; otherwise a null provider fails later, at
    // injection time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert executorProvider != null;
    this.executorProvider = executorProvider;
    assert badgeEventRepositoryProvider != null;
    this.badgeEventRepositoryProvider = badgeEventRepositoryProvider;
  }

  public static b.a_2<BadgesItemPresenter> create(
      b.a_2<com.a.a.e_2<BadgesItemView>> membersInjector, javax.a.a_2<TaskRunner> executorProvider, javax.a.a_2<BadgeEventRepository> badgeEventRepositoryProvider) {
    return new BadgesItemPresenterMembersInjector(membersInjector, executorProvider, badgeEventRepositoryProvider);
  }

  @Override
  public void a(BadgesItemPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then this class's own two fields.
    membersInjector.a(instance);
    // Each injection calls every provider again instead of reusing earlier results.
    instance.executor = executorProvider.b();
    instance.badgeEventRepository = badgeEventRepositoryProvider.b();
  }
}
