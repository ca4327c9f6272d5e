package com.torleto.dailycharge.presenter.progress.badges;

public final class BadgesItemPresenterFactory implements b.a.a_2 {

  private final b.a_2<BadgesItemPresenter> membersInjector;

  public BadgesItemPresenterFactory(b.a_2<BadgesItemPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<BadgesItemPresenter> create(b.a_2<BadgesItemPresenter> membersInjector) {
    return new BadgesItemPresenterFactory(membersInjector);
  }

  /**
   * Runs the members injector before returning, so callers never receive a presenter with unset
   * fields.
   */
  public BadgesItemPresenter createPresenter() {
    BadgesItemPresenter result = new BadgesItemPresenter();

    membersInjector.a(result);

    return result;
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
