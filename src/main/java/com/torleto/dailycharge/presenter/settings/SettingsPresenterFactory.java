package com.torleto.dailycharge.presenter.settings;

/** A creator for {@link SettingsPresenter}. */
public final class SettingsPresenterFactory
    implements b.a.a_2 {
  private final b.a_2<SettingsPresenter> membersInjector;

  public SettingsPresenterFactory(
      b.a_2<SettingsPresenter> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static b.a.a_2<SettingsPresenter> create(
      b.a_2<SettingsPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }

  public SettingsPresenter createPresenter() {
    // No constructor dependencies. membersInjector.a is the only step between creation and return.
    SettingsPresenter instance = new SettingsPresenter();
    membersInjector.a(instance);
    return instance;
  }

  /**
   * Returns a new presenter on every call. Nothing is reused.
   */
  @Override
  public Object b() {
    return createPresenter();
  }
}
