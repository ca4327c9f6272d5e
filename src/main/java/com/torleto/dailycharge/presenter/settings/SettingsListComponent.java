/*
 * Exposes one accessor that yields a SettingsListPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

public interface SettingsListComponent {
  SettingsListPresenter presenter();
}
