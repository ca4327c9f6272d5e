/*
 * Exposes one accessor that yields an RMBackdoorSettingsPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

public interface RMBackdoorSettingsComponent {
  RMBackdoorSettingsPresenter presenter();
}
