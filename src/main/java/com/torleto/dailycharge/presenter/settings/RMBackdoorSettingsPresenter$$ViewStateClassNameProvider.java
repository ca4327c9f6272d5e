/*
 * Names, as a fully qualified class name string, the view-state class paired with
 * RMBackdoorSettingsPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class RMBackdoorSettingsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

  public RMBackdoorSettingsPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.settings.RMBackdoorSettingsView$$State");
  }
}
