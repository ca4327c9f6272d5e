/*
 * Splash screen view that gets its presenter from the application's dependency graph and turns
 * presenter commands into navigation. The welcome command opens the welcome screen and closes the
 * splash; the terms command starts the terms-of-use screen for a result. The presenter is told of
 * attach on resume and detach on pause, and back presses are ignored.
 */
package com.torleto.dailycharge.view.splash;

import android.content.Intent;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.splash.SplashPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.legal.AcceptTermsOfUseActivity;
import com.torleto.dailycharge.view.welcome.WelcomeActivity;

/**
 * Activity for splash screen.
 */
public class SplashActivity  extends BaseActivity
        implements SplashView {

    /**
     * Assigned from outside by the presenter binder's bind, not anywhere in this class.
     */
    SplashPresenter presenter;


    protected SplashPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().splashPresenterSubcomponent().createPresenter();
    }

    //// SplashView
    @Override
    public void showWelcomeView() {
        WelcomeActivity.start(this);
        finish();
    }

    @Override
    public void showTermsOfUseView() {
        // Request code 1234 must match the case in the subclass's onActivityResult, which routes
        // the result to handleTermsResult.
        AcceptTermsOfUseActivity.startForResult(this, 1234);
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.splash_analytics_title);
    }

    @Override
    protected boolean isInAppContent() {
        return false;
    }

    void handleTermsResult(int resultCode, Intent data) {
        // Only RESULT_OK counts as accepted; a cancel or any other code reports false, and the
        // intent data is not read.
        presenter.onTermsResult(resultCode == RESULT_OK);
    }

    @Override
    public void onBackPressed() {
        // do nothing
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewDetached();
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewAttached();
    }
}
