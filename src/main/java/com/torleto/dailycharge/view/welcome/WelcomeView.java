/*
 * Commands the presenter issues to the welcome screen: two label modes and three navigations.
 */
package com.torleto.dailycharge.view.welcome;

import com.arellomobile.mvp.MvpView;

public interface WelcomeView extends MvpView {

    void showLoggedInMode();

    void showLoggedOutMode();

    void openLoginScreen();

    void goToMain();

    void goToLockout();
}
