package com.torleto.dailycharge.presenter.settings;

import com.a.a.k;

public class SettingsListPresenter$$ViewStateClassNameProvider extends k {

  public SettingsListPresenter$$ViewStateClassNameProvider() {
    // This is a plain string, so renaming or moving SettingsListView needs a matching edit here.
    super("com.torleto.dailycharge.view.settings.SettingsListView$$State");
  }
}
