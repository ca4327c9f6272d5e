/*
 * Splash screen commands: open the welcome screen or the terms-of-use screen.
 */
package com.torleto.dailycharge.view.splash;

import com.arellomobile.mvp.MvpView;

public interface SplashView extends MvpView {

    void showWelcomeView();

    void showTermsOfUseView();
}
