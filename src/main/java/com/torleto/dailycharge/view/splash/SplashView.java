package com.torleto.dailycharge.view.splash;

import com.a.a.g_2;

/**
 * Navigation commands for the splash screen. SplashView$$State records each one.
 */
public interface SplashView extends g_2 {

    void showWelcomeView();

    void showTermsOfUseView();
}
