/*
 * Builds SettingsListPresenter instances. Each createPresenter call reads the SessionManager
 * provider once, passes the result to the package-private constructor, then runs member injection.
 * No instance is cached, so each get returns a new presenter.
 */
package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.network.auth.SessionManager;

/** A creator for {@link SettingsListPresenter}. */
public final class SettingsListPresenterFactory
    implements dagger.internal.Factory {
  private final dagger.MembersInjector<SettingsListPresenter> membersInjector;
  /**
   * Despite its name, this provider supplies the SessionManager that the presenter's session
   * checks rely on.
   */
  private final javax.inject.Provider<SessionManager> networkStatusProvider;

  public SettingsListPresenterFactory(
      dagger.MembersInjector<SettingsListPresenter> membersInjector,
      javax.inject.Provider<SessionManager> networkStatusProvider) {
    // Checked only when assertions are enabled; otherwise a null fails at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert networkStatusProvider != null;
    this.networkStatusProvider = networkStatusProvider;
  }

  public static dagger.internal.Factory<SettingsListPresenter> create(
      dagger.MembersInjector<SettingsListPresenter> membersInjector,
      javax.inject.Provider<SessionManager> networkStatusProvider) {
    return new SettingsListPresenterFactory(membersInjector, networkStatusProvider);
  }

  public SettingsListPresenter createPresenter() {
    SettingsListPresenter instance =
        new SettingsListPresenter(networkStatusProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns Object for the raw Factory contract; each call builds a new presenter.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
