/*
 * Shows the account's email and zip code and offers log out, account update and password change.
 * Its presenter refreshes the shown data on every resume. When the presenter finishes the view,
 * the host activity, checked in onAttach, is asked to open the login screen.
 */
package com.torleto.dailycharge.view.account;

import android.content.Context;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.AccountInfoPresenter;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.BaseFragment;

public class AccountInfoFragment extends BaseFragment implements AccountInfoView {

    public static final String TAG = AccountInfoFragment.class.getName();

    public static AccountInfoFragment newInstance() {
        return AccountInfoFragment_.builder().build();
    }

    /**
     * These views are filled in by the subclass when views are bound, and cleared when the view is
     * destroyed.
     */
    protected TextView emailView;

    protected TextView zipCodeView;

    // Set by AccountInfoFragment$$PresentersBinder.
    AccountInfoPresenter presenter;

    private AccountNavigator listener;

    @Override
    public void onResume() {
        super.onResume();
        presenter.refreshCredentials();
    }

    @Override
    public void onAttach(Context context) {
        // Both checks run before super.onAttach, so a wrong host fails with ClassCastException
        // before anything is attached. The later casts to BaseActivity and AccountNavigator rely
        // on these checks.
        if (!(context instanceof BaseActivity)) {
            throw new ClassCastException(context.getClass().getName()
                    + " must extend BaseActivity");
        }
        if (!(context instanceof AccountNavigator)) {
            throw new ClassCastException(context.getClass().getName()
                    + " must implement RegistrationActivityListener");
        }
        super.onAttach(context);
        listener = (AccountNavigator) context;
    }

    AccountInfoPresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().accountInfoPresenterProvider().getAccountInfoPresenter();
    }

    protected void onLogoutClicked() {
        presenter.logOut();
        trackTitleEvent(getString(R.string.account_logout_action));
    }

    protected void onUpdateAccountClicked() {
        EditAccountActivity.start(getActivity());
        trackTitleEvent(getString(R.string.account_update_account_action));
    }

    protected void onChangePasswordClicked() {
        ChangePasswordActivity.start((BaseActivity) getActivity());
        trackTitleEvent(getString(R.string.account_change_password_action));
    }

    @Override
    public void finish() {
        // listener is null after onDetach, so this call works only while the fragment is attached.
        listener.openLoginScreen();
    }

    @Override
    public void showEmail(String email) {
        emailView.setText(email);
    }

    @Override
    public void showZipCode(String zipCode) {
        zipCodeView.setText(zipCode);
    }

    @Override
    public void onDetach() {
        // Clearing the host reference lets the detached activity be released.
        listener = null;
        super.onDetach();
    }

}
