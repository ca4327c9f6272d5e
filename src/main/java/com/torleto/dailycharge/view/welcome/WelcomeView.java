package com.torleto.dailycharge.view.welcome;

import com.a.a.g_2;

/**
 * Commands the presenter sends to the welcome screen; the first two switch between logged-in and
 * logged-out labels.
 */
public interface WelcomeView extends g_2 {

    void registerConnectivityReceiver();

    void unregisterConnectivityReceiver();

    void openLoginScreen();

    void goToMain();

    void goToLockout();
}
