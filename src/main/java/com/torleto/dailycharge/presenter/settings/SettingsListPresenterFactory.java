package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/** A creator for {@link SettingsListPresenter}. */
public final class SettingsListPresenterFactory
    implements b.a.a_2 {
  private final b.a_2<SettingsListPresenter> membersInjector;
  /**
   * Supplies the SessionManager that SettingsListPresenter uses for its login checks.
   */
  private final javax.a.a_2<SessionManager> networkStatusProvider;

  public SettingsListPresenterFactory(
      b.a_2<SettingsListPresenter> membersInjector,
      javax.a.a_2<SessionManager> networkStatusProvider) {
    // Asserts apply only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static b.a.a_2<SettingsListPresenter> create(
      b.a_2<SettingsListPresenter> membersInjector,
      javax.a.a_2<SessionManager> networkStatusProvider) {
    return new SettingsListPresenterFactory(membersInjector, networkStatusProvider);
  }

  public SettingsListPresenter createPresenter() {
    // A new presenter per call, each with its own b() call on the session provider.
    SettingsListPresenter instance =
        new SettingsListPresenter(networkStatusProvider.b());
    membersInjector.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
