/*
 * Builds RMBackdoorSettingsPresenter instances for the injection graph. Each createPresenter call
 * reads the RuleEventPrefs and WhatsNewChecker providers once, passes them to the package-private
 * constructor in that order, then runs member injection. Nothing is cached, so every get yields a
 * new presenter.
 */
package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.WhatsNewChecker;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

/** A creator for {@link RMBackdoorSettingsPresenter}. */
public final class RMBackdoorSettingsPresenterFactory
    implements dagger.internal.Factory {
  private final dagger.MembersInjector<RMBackdoorSettingsPresenter> membersInjector;
  /**
   * Supplies the RuleEventPrefs that becomes the presenter's first constructor argument.
   */
  private final javax.inject.Provider<RuleEventPrefs> settingsStoreProvider;
  private final javax.inject.Provider<WhatsNewChecker> navigatorProvider;

  public RMBackdoorSettingsPresenterFactory(
      dagger.MembersInjector<RMBackdoorSettingsPresenter> membersInjector,
      javax.inject.Provider<RuleEventPrefs> settingsStoreProvider,
      javax.inject.Provider<WhatsNewChecker> navigatorProvider) {
    // Checked only when assertions are enabled; otherwise a null provider fails at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static dagger.internal.Factory<RMBackdoorSettingsPresenter> create(
      dagger.MembersInjector<RMBackdoorSettingsPresenter> membersInjector,
      javax.inject.Provider<RuleEventPrefs> settingsStoreProvider,
      javax.inject.Provider<WhatsNewChecker> navigatorProvider) {
    return new RMBackdoorSettingsPresenterFactory(
        membersInjector, settingsStoreProvider, navigatorProvider);
  }

  /**
   * Member injection runs after the constructor, so injected fields are not yet set inside it.
   */
  public RMBackdoorSettingsPresenter createPresenter() {
    RMBackdoorSettingsPresenter instance =
        new RMBackdoorSettingsPresenter(settingsStoreProvider.get(), navigatorProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns Object for the raw Factory contract.
   */
  @Override
  public Object get() {
    return createPresenter();
  }
}
