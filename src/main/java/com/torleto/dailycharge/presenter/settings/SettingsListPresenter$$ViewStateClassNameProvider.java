/*
 * Names, as a fully qualified class name string, the view-state class paired with
 * SettingsListPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

import com.arellomobile.mvp.ViewStateClassNameProvider;

public class SettingsListPresenter$$ViewStateClassNameProvider extends ViewStateClassNameProvider {

  public SettingsListPresenter$$ViewStateClassNameProvider() {
    super("com.torleto.dailycharge.view.settings.SettingsListView$$State");
  }
}
