package com.torleto.dailycharge.presenter.progress.badges;

public final class BadgesPresenterFactory implements b.a.a_2 {
  private final b.a_2<BadgesPresenter> membersInjector;

  public BadgesPresenterFactory(b.a_2<BadgesPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<BadgesPresenter> create(b.a_2<BadgesPresenter> membersInjector) {
    return new BadgesPresenterFactory(membersInjector);
  }

  /**
   * Runs the members injector before returning, so callers never receive a presenter with unset
   * fields.
   */
  public BadgesPresenter createPresenter() {
    BadgesPresenter result = new BadgesPresenter();

    membersInjector.a(result);

    return result;
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
