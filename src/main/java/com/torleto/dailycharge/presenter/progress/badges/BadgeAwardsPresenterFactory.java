package com.torleto.dailycharge.presenter.progress.badges;

/**
 * Produces BadgeAwardsPresenter instances for the injection graph.
 */
public final class BadgeAwardsPresenterFactory implements b.a.a_2 {

  private final b.a_2<BadgeAwardsPresenter> membersInjector;

  public BadgeAwardsPresenterFactory(b.a_2<BadgeAwardsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<BadgeAwardsPresenter> create(b.a_2<BadgeAwardsPresenter> membersInjector) {
    return new BadgeAwardsPresenterFactory(membersInjector);
  }

  /**
   * Runs the members injector before returning, so callers never receive a presenter with unset
   * fields.
   */
  public BadgeAwardsPresenter createPresenter() {
    BadgeAwardsPresenter result = new BadgeAwardsPresenter();

    membersInjector.a(result);

    return result;
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
