/*
 * Provides one factory method that hands out SplashPresenter instances.
 */
package com.torleto.dailycharge.presenter.splash;

public interface SplashPresenterSubcomponent {
    SplashPresenter createPresenter();
}
