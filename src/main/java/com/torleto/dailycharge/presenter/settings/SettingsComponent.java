/*
 * Exposes one accessor that yields a SettingsPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

public interface SettingsComponent {
  SettingsPresenter presenter();
}
