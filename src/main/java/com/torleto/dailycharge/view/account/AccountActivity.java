/*
 * Hosts the account screen. It fills R.id.container with either an account info fragment or an
 * authorization fragment, and opens the login screen when asked. Its presenter is written by the
 * binder into a package-private field, and is asked on every resume to check the login state.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.CelebrationPresenter;
import com.torleto.dailycharge.presenter.account.AccountPresenter;
import com.torleto.dailycharge.view.CelebrationActivity;

/**
 * showAccountInfo shows account info, showAuthorization shows authorization, and
 * openLoginScreen opens login.
 */
public class AccountActivity extends CelebrationActivity implements AccountView, AccountNavigator {

    /**
     * Starts AccountActivity_, the subclass that sets the layout and binds the toolbar.
     */
    public static void start(Activity activity) {
        AccountActivity_.builder(activity).start();
    }

    // Set by AccountActivity$$PresentersBinder.
    AccountPresenter presenter;

    @Override
    protected Integer getMenuResId() {
        return null;
    }

    private void showFragment(androidx.fragment.app.Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, fragment, tag)
                .commit();
    }

    private boolean isFragmentMissing(String tag) {
        return getSupportFragmentManager().findFragmentByTag(tag) == null;
    }

    @Override
    public CelebrationPresenter<AccountView> getCelebrationPresenter() {
        // The account presenter also serves as the celebration presenter for the base class.
        return presenter;
    }

    AccountPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().accountPresenterProvider().getAccountPresenter();
    }


    @Override
    public void showAccountInfo() {
        // checkLoginState runs on every resume, so the tag check keeps a fragment that is already
        // shown from being replaced by a fresh copy.
        if (isFragmentMissing(AccountInfoFragment.TAG)) {
            showFragment(AccountInfoFragment.newInstance(), AccountInfoFragment.TAG);
        }
    }

    @Override
    public void showAuthorization() {
        if (isFragmentMissing(AuthorizationFragment.className)) {
            showFragment(AuthorizationFragment.newInstance(), AuthorizationFragment.className);
        }
    }

    @Override
    public void openLoginScreen() {
        LoginActivity.start(this, LoginActivity.Destination.SETTINGS);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkLoginState();
    }
}
