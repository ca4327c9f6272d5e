/*
 * Creates a BadgesPresenter through its package-private constructor and runs the members injector
 * on it before returning. Presenters from createPresenter or get therefore arrive with the
 * base-class and own fields set.
 */
package com.torleto.dailycharge.presenter.progress.badges;

public final class BadgesPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<BadgesPresenter> membersInjector;

  public BadgesPresenterFactory(dagger.MembersInjector<BadgesPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<BadgesPresenter> create(dagger.MembersInjector<BadgesPresenter> membersInjector) {
    return new BadgesPresenterFactory(membersInjector);
  }

  public BadgesPresenter createPresenter() {
    BadgesPresenter result = new BadgesPresenter();

    membersInjector.injectMembers(result);

    return result;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
