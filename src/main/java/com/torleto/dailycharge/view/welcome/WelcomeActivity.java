/*
 * Forwards login and passcode actions and resume checks to its presenter, and carries out the
 * presenter's label and navigation commands. Views, click handlers and request-code routing are
 * wired in the WelcomeActivity_ subclass, and WelcomeActivity$$PresentersBinder fills the
 * presenter field through createPresenter.
 */
package com.torleto.dailycharge.view.welcome;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.welcome.WelcomePresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.account.LoginActivity;
import com.torleto.dailycharge.view.main.MainActivity;
import com.torleto.dailycharge.view.passcode.LockoutActivity;
import com.torleto.dailycharge.view.passcode.SetPasscodeActivity;

/**
 * Welcome screen, outside in-app content. The presenter switches it between logged-in and
 * logged-out labels through showLoggedInMode and showLoggedOutMode.
 */
public class WelcomeActivity extends BaseActivity implements WelcomeView {

    /**
     * Assigned in WelcomeActivity_.onViewChanged after setContentView; null before that.
     */
    protected TextView alreadyHaveAccountText;
    protected TextView topTitle;
    protected TextView bottomTitle;

    @Override
    protected boolean isInAppContent() {
        return false;
    }

    /**
     * Goes through the WelcomeActivity_ builder, so the activity launched is the subclass that
     * binds the views.
     */
    public static void start(AppCompatActivity context) {
        WelcomeActivity_
               .builder(context)
               .start();
    }

    @Override
    protected String getScreenTitle() {
        return getString(R.string.welcome_analytics_title);
    }

    WelcomePresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().welcomePresenterComponent().getPresenter();
    }

    protected void onLoginClick() {
        presenter.logoutIfNeeded();
        trackEvent(getScreenTitle(), getString(R.string.welcome_login_action));
    }

    protected void onSetSecurityPinClick() {
        // Request code 1 must match the case in WelcomeActivity_.onActivityResult, which routes
        // the result to onPasscodeResult.
        SetPasscodeActivity.startForResult(this, 1);
        trackEvent(getScreenTitle(), getString(R.string.welcome_security_pin_action));
    }

    protected void onPasscodeResult(int result){
        // Opens the main screen only on a successful result, and only if this activity is not
        // already finishing.
        if(Activity.RESULT_OK == result && !isFinishing()){
            MainActivity.start(this);
        }

    }

    @Override
    public void showLoggedInMode() {
        alreadyHaveAccountText.setVisibility(View.GONE);
        topTitle.setText(getString(R.string.welcome_label_you_are_logged_in));
        bottomTitle.setText(getString(R.string.welcome_label_log_out));
    }

    @Override
    public void showLoggedOutMode() {
        alreadyHaveAccountText.setVisibility(View.VISIBLE);
        topTitle.setText(getString(R.string.welcome_label_i_already_have_account));
        bottomTitle.setText(getString(R.string.welcome_label_log_in));
    }

    @Override
    public void openLoginScreen() {
        LoginActivity.start(this, LoginActivity.Destination.OTHER);
    }

    @Override
    public void goToMain() {
        MainActivity.start(this);
        // Finishing here removes the welcome screen; the login and lockout navigations leave it
        // open underneath.
        finish();
    }

    @Override
    public void goToLockout() {
        LockoutActivity.start(this);
    }

    /**
     * Assigned by the binder's bind before use; package-private so that binder can set it.
     */
    WelcomePresenter presenter;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the check repeats after returning from screens this activity
        // opened.
        presenter.checkLoginState();
    }
}
