package com.torleto.dailycharge.view.settings;

import com.arellomobile.mvp.MvpView;

/**
 * Commands the settings list presenter sends to its screen: which account entry it shows.
 */
public interface SettingsListView extends MvpView {

    void showLoginScreen();

    void showAccountScreen();
}
