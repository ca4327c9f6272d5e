/*
 * Login screen that checks the typed email and password, shows inline errors, and passes valid
 * credentials to LoginPresenter. The presenter answers through the LoginView methods: showProgress
 * toggles a wait dialog, showError picks one of four error dialogs, and finishLogin,
 * showAccountInfo or showSettings leave the screen. Each dialog reports its dismissal back here,
 * where the fields are cleared or the login button is re-evaluated. LoginActivity_ fills in the
 * view fields and the click and text listeners, and reads destination from the intent before
 * onCreate continues.
 */
package com.torleto.dailycharge.view.account;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.AppLaunchTracker;
import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.LoginPresenter;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.torleto.dailycharge.view.Validators;
import com.torleto.dailycharge.view.account.dialog.AccountErrorDialog;
import com.torleto.dailycharge.view.account.dialog.AccountFrozenDialog;
import com.torleto.dailycharge.view.account.dialog.GenericErrorDialog;
import com.torleto.dailycharge.view.account.dialog.OfflineDialog;
import com.torleto.dailycharge.view.dialog.ProgressDialogFragment;
import com.torleto.dailycharge.view.settings.SettingsActivity;
import com.torleto.dailycharge.view.webview.WebBrowserActivity;
import com.google.android.material.textfield.TextInputLayout;

/**
 * An activity that displays the login fields and a button to execute the login command.
 */
public class LoginActivity extends BaseActivity implements LoginView,
        AccountErrorDialog.AccountErrorListener, OfflineDialog.OfflineListener,
        GenericErrorDialog.GenericErrorDialogListener, AccountFrozenDialog.AccountFrozenDialogListener {

    /**
     * Assigned by LoginActivity$$PresentersBinder.bind with the instance built in createPresenter.
     */
    LoginPresenter presenter;

    protected Button login;

    protected EditText email;

    protected TextInputLayout emailInput;

    protected EditText password;

    protected TextInputLayout passwordInput;

    /**
     * Set from the extra that start puts on the intent; createPresenter passes it to the
     * presenter, and navigateBack treats SETTINGS differently.
     */
    protected Destination destination;

    private boolean validateInputs() {
        boolean areEmailAndPasswordValid;

        // Both validators run before the results are combined, so each field shows its own error.
        // Writing validateEmail() && validatePassword() would skip the password check and its
        // error text whenever the email fails.
        boolean isEmailValid = validateEmail();
        boolean isPasswordValid  = validatePassword();

        areEmailAndPasswordValid = isEmailValid && isPasswordValid;

        return areEmailAndPasswordValid;
    }

    private boolean validateEmail() {
        boolean isEmailValid;

        String typedEmail = email.getText().toString();

        if (Validators.isValidEmail(typedEmail)) {
            // A null error removes any message left by an earlier failed attempt.
            emailInput.setError(null);

            isEmailValid = true;
        } else {
            String emailErrorMessage = getString(R.string.invalid_email_address_login_label);

            emailInput.setError(emailErrorMessage);

            isEmailValid = false;
        }

        return isEmailValid;
    }

    private boolean validatePassword() {
        final String typedPassword = this.password.getText().toString();

        boolean isPasswordValid = Boolean.TRUE;

        if (Validators.isValidPassword(typedPassword)) {
            this.passwordInput.setError(null);
        }
        else {
            String passwordErrorMessage = getString(R.string.invalid_password_login_label);

            this.passwordInput.setError(passwordErrorMessage);

            isPasswordValid = Boolean.FALSE;
        }

        return isPasswordValid;
    }

    /**
     * The method clears any fields that the user populated
     */
    private void clearFields() {
        // setText fires the text watchers that LoginActivity_ installs, so clearing also calls
        // updateSubmitState and leaves the login button disabled.
        this.email.setText(null);
        this.password.setText(null);
    }

    public static void start(BaseActivity activity, Destination destination) {
        // The intent targets LoginActivity_, which reads the destination extra back in
        // injectExtras.
        Intent intent = LoginActivity_
                .builder(activity)
                .setDestination(destination)
                .get();
        putActivityInAppContent(activity, intent);
        activity.startActivity(intent);
    }

    @Override
    protected void navigateBack() {
        // When opened from settings, the close action asks the presenter to check login state
        // instead of running the base navigation.
        if (destination == Destination.SETTINGS) {
            presenter.checkLoginState();
        } else {
            super.navigateBack();
        }
    }

    @Override
    protected Integer getMenuResId() {
        return null;
    }

    /**
     * Reached through the binder's providePresenter. If destination was never injected, the
     * presenter receives a null source.
     */
    LoginPresenter createPresenter() {
        LoginPresenter presenter = DailyChargeApplication.getInstance().getAppComponent()
                .loginPresenterProvider().getLoginPresenter();
        presenter.setSource(destination);

        return presenter;
    }

    protected void updateSubmitState() {
        boolean isEmailEmpty = TextUtils.isEmpty(email.getText());
        boolean isPasswordEmpty = TextUtils.isEmpty(password.getText());
        boolean isAnyEmpty = isEmailEmpty || isPasswordEmpty;

        login.setEnabled(!isAnyEmpty);
    }

    protected void forgotPassword() {
        ChangePasswordActivity.start(this);
        trackTitleEvent(getString(R.string.log_in_forgot_password_action));
    }

    protected void privacyPolicy() {
        String url = "https://portal.example/privacy-policy.html";
        WebBrowserActivity.start(this, url);
        trackTitleEvent(getString(R.string.log_in_privacy_policy_action));
    }

    @Override
    public void finishLogin() {
        finish();
    }


    /**
     * Starts the account activity
     */
    @Override
    public void showAccountInfo() {
        AccountActivity.start(this);
    }

    @Override
    public void showSettings() {
        SettingsActivity.launch(this);
    }

    @Override
    public void onGenericErrorDismissed() {
        clearFields();
    }

    @Override
    public void onAccountFrozenDismissed() {
        // Do nothing.
    }

    /*
     * The method carries out the login method when the user clicks the login button
     */
    protected void login(final View view) {
        boolean areValidInputs = validateInputs();

        if (areValidInputs) {
            KeyboardHelper.hideKeyboard(this);
            // Both tracker calls run only for a valid attempt, and before the request is sent.
            AppLaunchTracker.getInstance().onLaunch();
            AppLaunchTracker.getInstance().incrementBannerDismissCount();
            String email = this.email.getText().toString();
            String password = this.password.getText().toString();
            presenter.login(email,password);
        }

        // This runs on every tap, valid or not. After a rejected attempt the button comes back
        // only when a text change calls updateSubmitState, or after an offline error through
        // onOfflineDismissed.
        login.setEnabled(Boolean.FALSE); //Disabled until the user enters values into all login fields.
        trackTitleEvent(getString(R.string.log_in_login_action));
    }

    @Override
    protected void setupActionBar(androidx.appcompat.app.ActionBar actionBar) {
        super.setupActionBar(actionBar);

        int closeIcon = R.drawable.ic_close;

        // Shows a close icon in place of the usual up arrow; the home tap still goes through
        // navigateBack via LoginActivity_.
        actionBar.setHomeAsUpIndicator(closeIcon);
    }

    @Override
    public void showError(CallError error) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        // A null error falls back to the generic dialog.
        if (error == null) {
            GenericErrorDialog.show(fragmentManager);
        } else if (error.type == CallError.ErrorType.OFFLINE) {
            OfflineDialog.show(fragmentManager);
        } else {
            ServerErrorCode errorCode = error.errorCode;

            // Two account-lookup codes share the account error dialog, and ACCOUNT_FROZEN gets its
            // own dialog. Every other code, including a null errorCode, gets the generic one.
            if (errorCode == ServerErrorCode.ACCOUNT_NOT_ASSOCIATED_WITH_PHONE
                    || errorCode == ServerErrorCode.ACCOUNT_NOT_FOUND_FOR_DEVICE_ID) {
                AccountErrorDialog.show(fragmentManager, false);
            } else if (errorCode == ServerErrorCode.ACCOUNT_FROZEN) {
                AccountFrozenDialog.show(fragmentManager);
            } else {
                GenericErrorDialog.show(fragmentManager);
            }
        }
    }

    @Override
    public void onAccountErrorDismissed() {
        clearFields();
    }

    @Override
    public void onOfflineDismissed() {
        // Re-enables the login button if both fields still hold text, since the tap in login
        // disabled it.
        updateSubmitState();
    }

    @Override
    public void showProgress(boolean showProgress) {
        if (showProgress) {
            int messageResId = R.string.please_wait;
            // showProgress is the one command the view state keeps for replay, so a re-created
            // activity receives the last value here again.
            ProgressDialogFragment.show(this, getString(messageResId));
        } else {
            ProgressDialogFragment.dismiss(this);
        }
    }

    /**
     * Only SETTINGS changes behaviour in this class; the value also travels to the presenter as
     * its source.
     */
    public enum Destination {
        ACCOUNT_INFO, SETTINGS, OTHER
    }

}
