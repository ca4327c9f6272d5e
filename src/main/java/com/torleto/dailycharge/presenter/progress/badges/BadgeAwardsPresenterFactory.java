/*
 * Builds a BadgeAwardsPresenter with its no-argument constructor and runs the members injector on
 * it, so every instance returned by createPresenter or get already has its fields set. get returns
 * Object because Factory is implemented as a raw type.
 */
package com.torleto.dailycharge.presenter.progress.badges;

public final class BadgeAwardsPresenterFactory implements dagger.internal.Factory {

  private final dagger.MembersInjector<BadgeAwardsPresenter> membersInjector;

  public BadgeAwardsPresenterFactory(dagger.MembersInjector<BadgeAwardsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<BadgeAwardsPresenter> create(dagger.MembersInjector<BadgeAwardsPresenter> membersInjector) {
    return new BadgeAwardsPresenterFactory(membersInjector);
  }

  public BadgeAwardsPresenter createPresenter() {
    BadgeAwardsPresenter result = new BadgeAwardsPresenter();

    membersInjector.injectMembers(result);

    return result;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
