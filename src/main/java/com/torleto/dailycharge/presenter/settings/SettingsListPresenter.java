/*
 * Picks which screen the settings list opens next, based on the session state reported by
 * SessionManager.
 */
package com.torleto.dailycharge.presenter.settings;

import com.torleto.dailycharge.presenter.network.auth.SessionManager;
import com.torleto.dailycharge.view.settings.SettingsListView;

public class SettingsListPresenter extends com.arellomobile.mvp.MvpPresenter<SettingsListView> {

  private final SessionManager sessionManager;

  SettingsListPresenter(SessionManager sessionManager) {
    this.sessionManager = sessionManager;
  }

  /**
   * Shows the login screen only for a user who is registered but not logged in. Every other case,
   * including an unregistered user, shows the account screen.
   */
  public void refreshVisibility() {
    if (sessionManager.isRegistered() && !sessionManager.isLoggedIn()) {
      getViewState().showLoginScreen();
    }
    else {
      getViewState().showAccountScreen();
    }
  }
}
