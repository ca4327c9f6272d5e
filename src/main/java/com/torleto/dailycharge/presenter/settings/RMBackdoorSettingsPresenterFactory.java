package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.WhatsNewChecker;
import com.torleto.dailycharge.presenter.rules.RuleEventPrefs;

/** A creator for {@link RMBackdoorSettingsPresenter}. */
public final class RMBackdoorSettingsPresenterFactory
    implements b.a.a_2 {
  private final b.a_2<RMBackdoorSettingsPresenter> membersInjector;
  private final javax.a.a_2<RuleEventPrefs> settingsStoreProvider;
  private final javax.a.a_2<WhatsNewChecker> navigatorProvider;

  public RMBackdoorSettingsPresenterFactory(
      b.a_2<RMBackdoorSettingsPresenter> membersInjector,
      javax.a.a_2<RuleEventPrefs> settingsStoreProvider,
      javax.a.a_2<WhatsNewChecker> navigatorProvider) {
    // These asserts run only with assertions enabled, so nulls may otherwise reach
    // createPresenter.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert settingsStoreProvider != null;
    this.settingsStoreProvider = settingsStoreProvider;
    assert navigatorProvider != null;
    this.navigatorProvider = navigatorProvider;
  }

  public static b.a.a_2<RMBackdoorSettingsPresenter> create(
      b.a_2<RMBackdoorSettingsPresenter> membersInjector,
      javax.a.a_2<RuleEventPrefs> settingsStoreProvider,
      javax.a.a_2<WhatsNewChecker> navigatorProvider) {
    return new RMBackdoorSettingsPresenterFactory(
        membersInjector, settingsStoreProvider, navigatorProvider);
  }

  public RMBackdoorSettingsPresenter createPresenter() {
    // The settings store comes first and the navigator second, matching the presenter
    // constructor's parameters. b() is called fresh for every presenter.
    RMBackdoorSettingsPresenter instance =
        new RMBackdoorSettingsPresenter(settingsStoreProvider.b(), navigatorProvider.b());
    // membersInjector.a sees the constructed instance before it is returned.
    membersInjector.a(instance);
    return instance;
  }

  @Override
  public Object b() {
    return createPresenter();
  }
}
