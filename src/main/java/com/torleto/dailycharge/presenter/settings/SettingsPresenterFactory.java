/*
 * Builds SettingsPresenter instances through the no-argument constructor. Member injection is then
 * applied to each instance, and nothing is cached between get calls.
 */
package com.torleto.dailycharge.presenter.settings;

/** A creator for {@link SettingsPresenter}. */
public final class SettingsPresenterFactory
    implements dagger.internal.Factory {
  private final dagger.MembersInjector<SettingsPresenter> membersInjector;

  public SettingsPresenterFactory(
      dagger.MembersInjector<SettingsPresenter> membersInjector) {
    // Checked only when assertions are enabled; otherwise a null fails at the first
    // createPresenter call.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public static dagger.internal.Factory<SettingsPresenter> create(
      dagger.MembersInjector<SettingsPresenter> membersInjector) {
    return new SettingsPresenterFactory(membersInjector);
  }

  public SettingsPresenter createPresenter() {
    SettingsPresenter instance = new SettingsPresenter();
    membersInjector.injectMembers(instance);
    return instance;
  }

  @Override
  public Object get() {
    return createPresenter();
  }
}
