/*
 * Presenter for the settings view. It declares no members of its own, so all behavior comes from
 * CelebrationPresenter.
 */
package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.view.settings.SettingsView;

public class SettingsPresenter extends CelebrationPresenter<SettingsView> {

  SettingsPresenter() {
    super();
  }
}
