/*
 * Creates a BadgesItemPresenter with its no-argument constructor and runs the members injector on
 * it before returning. Callers of createPresenter or get therefore receive a presenter whose
 * executor and repository are set.
 */
package com.torleto.dailycharge.presenter.progress.badges;

public final class BadgesItemPresenterFactory implements dagger.internal.Factory {

  private final dagger.MembersInjector<BadgesItemPresenter> membersInjector;

  public BadgesItemPresenterFactory(dagger.MembersInjector<BadgesItemPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<BadgesItemPresenter> create(dagger.MembersInjector<BadgesItemPresenter> membersInjector) {
    return new BadgesItemPresenterFactory(membersInjector);
  }

  public BadgesItemPresenter createPresenter() {
    BadgesItemPresenter result = new BadgesItemPresenter();

    membersInjector.injectMembers(result);

    return result;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
