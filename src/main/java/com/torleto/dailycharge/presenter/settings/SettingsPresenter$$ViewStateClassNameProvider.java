/*
 * Names, as a fully qualified class name string, the view-state class paired with
 * SettingsPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class SettingsPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

  public SettingsPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.settings.SettingsView$$State");
  }
}
