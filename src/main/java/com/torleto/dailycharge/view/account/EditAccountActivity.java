/*
 * Screen for editing the account's email and zip code. showAccountInfo fills the two fields, text
 * watchers send each edit to clearErrorOnInput, and the save menu item checks both fields locally
 * before passing them to presenter.updateAccount. Results come back through the EditAccountView
 * callbacks: showProgress toggles a blocking progress dialog, finishEditEmail closes the screen,
 * and showError turns a CallError into inline field errors plus one of four dialogs, whose dismiss
 * callbacks reset a field or the save item. The views and saveMenuItem are assigned by the
 * EditAccountActivity_ subclass, so they are null until its layout and menu are set up.
 */
package com.torleto.dailycharge.view.account;

import android.app.Activity;
import android.text.TextUtils;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.EditAccountPresenter;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.view.BaseActivity;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.torleto.dailycharge.view.Validators;
import com.torleto.dailycharge.view.account.dialog.AccountExistsDialog;
import com.torleto.dailycharge.view.account.dialog.ConnectionErrorDialog;
import com.torleto.dailycharge.view.account.dialog.OfflineDialog;
import com.torleto.dailycharge.view.account.dialog.ZipCodeErrorDialog;
import com.torleto.dailycharge.view.dialog.ProgressDialogFragment;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Activity to update a user's account settings
 */
public class EditAccountActivity extends BaseActivity implements EditAccountView, AccountExistsDialog.AccountExistsListener,
        OfflineDialog.OfflineListener, ZipCodeErrorDialog.ZipCodeErrorListener, ConnectionErrorDialog.ConnectionErrorListener {

    protected EditText email;

    protected TextInputLayout emailInput;

    protected EditText zipCode;

    protected TextInputLayout zipCodeInput;

    protected MenuItem saveMenuItem;

    /**
     * Package-private so the presenter binder in this package can assign it; it stays null until
     * the binder runs.
     */
    EditAccountPresenter presenter;

    /**
     * Opens the EditAccountActivity screen
     *
     * @param activity Host activity
     */
    public static void start(Activity activity) {
        // Launches the EditAccountActivity_ subclass, which binds the views and menu; this class
        // never assigns those fields itself.
        EditAccountActivity_.builder(activity).start();
    }

    /**
     * Gets the presenter from the application's dependency component; the presenter binder's
     * providePresenter calls it, not this class.
     */
    EditAccountPresenter createPresenter() {
        return DailyChargeApplication.getInstance()
                .getAppComponent()
                .editAccountPresenterProvider()
                .getEditAccountPresenter();
    }

    /**
     * Runs on every text change of either field. Save is enabled only when both fields are
     * non-empty, and an error is cleared only once its field has text. Example: typing the first
     * character into an email field that shows an error removes the error, while deleting every
     * character keeps any error shown and disables save.
     */
    protected void clearErrorOnInput(TextView view) {
        // Null-checked because text changes, including the setText calls in showAccountInfo, can
        // arrive while no menu item has been stored.
        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(hasEmail() && hasZipCode());
        }
        long viewId = view.getId();
        if (viewId == R.id.email && !TextUtils.isEmpty(email.getText())) {
            emailInput.setError(null);
        } else if (viewId == R.id.zip_code && !TextUtils.isEmpty(zipCode.getText())) {
            zipCodeInput.setError(null);
        }
    }

    /**
     * Validation runs before anything is sent; on failure the inline errors set by validateInputs
     * stay visible and no request is made.
     */
    protected void onSaveSelected() {
        if (validateInputs()) {
            KeyboardHelper.hideKeyboard(this);
            String user = email.getText()
                    .toString();
            String code = zipCode.getText()
                    .toString();
            presenter.updateAccount(user, code);
        }
        // Save is disabled whether or not validation passed, which blocks repeat submissions; it
        // is enabled again by clearErrorOnInput on the next edit or by onOfflineDismissed.
        saveMenuItem.setEnabled(false);
        trackTitleEvent(getString(R.string.edit_email_submit_label_action));
    }

    @Override
    protected void setupActionBar(androidx.appcompat.app.ActionBar actionBar) {
        super.setupActionBar(actionBar);
        actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
    }

    @Override
    public void finishEditEmail() {
        finish();
    }

    @Override
    public void showError(CallError error) {
        // Branches are checked in order. A null error and any unlisted code fall through to the
        // generic connection dialog, OFFLINE takes precedence over any error code, and the
        // remaining codes mark the email field, the zip field or both before showing a dialog.
        FragmentManager requestState = getSupportFragmentManager();
        if (error == null) {
            ConnectionErrorDialog.show(requestState);
        } else if (error.type == CallError.ErrorType.OFFLINE) {
            OfflineDialog.show(requestState);
        } else if (error.errorCode == ServerErrorCode.ACCOUNT_EXISTS_FOR_EMAIL ||
                error.errorCode == ServerErrorCode.ACCOUNT_LINKED_WITH_EMAIL) {
            emailInput.setError(getString(R.string.provide_email_label));
            AccountExistsDialog.show(requestState, true);
        } else if (error.errorCode == ServerErrorCode.EMAIL_FORMAT_REQUIREMENT_VIOLATED) {
            emailInput.setError(getString(R.string.provide_email_label));
            ConnectionErrorDialog.show(requestState);
        } else if (error.errorCode == ServerErrorCode.ZIP_CODE_INCORRECT) {
            zipCodeInput.setError(getString(R.string.invalid_zip_code_label));
            ZipCodeErrorDialog.show(requestState);
        } else if (error.errorCode == ServerErrorCode.ZIP_CODE_AND_EMAIL_INCORRECT) {
            zipCodeInput.setError(getString(R.string.invalid_zip_code_label));
            emailInput.setError(getString(R.string.provide_email_label));
            ConnectionErrorDialog.show(requestState);
        } else {
            ConnectionErrorDialog.show(requestState);
        }
    }

    @Override
    public void onOfflineDismissed() {
        // Re-enables save after the offline dialog, since onSaveSelected disabled it, but only if
        // both fields still hold text.
        if (saveMenuItem != null) {
            saveMenuItem.setEnabled(hasEmail() && hasZipCode());
        }
    }

    @Override
    public void showAccountInfo(String emailText, String zip) {
        email.setText(emailText);
        zipCode.setText(zip);
    }

    @Override
    public void showProgress(boolean active) {
        if (active) {
            ProgressDialogFragment.show(this, getString(R.string.please_wait));
        } else {
            ProgressDialogFragment.dismiss(this);
        }
    }

    @Override
    public void onExistsDismissed(boolean focus) {
        // The focus flag is not used. Clearing the text also fires the email watcher, which
        // disables save because the field is now empty.
        email.setText(null);
    }

    @Override
    public void onZipCodeDismissed() {
        zipCode.setText(null);
    }

    /**
     * Nothing to reset here; save becomes available again on the next edit.
     */
    @Override
    public void onConnectionErrorDismissed() {
    }

    private boolean hasEmail() {
        return !TextUtils.isEmpty(email.getText()
                .toString());
    }

    private boolean hasZipCode() {
        return !TextUtils.isEmpty(zipCode.getText()
                .toString());
    }

    /**
     * Both validators always run, with no short-circuit, so an invalid email and an invalid zip
     * show their errors together; a valid field has any earlier error cleared.
     */
    private boolean validateInputs() {
        String text = email.getText()
                .toString();
        String zip = zipCode.getText()
                .toString();
        boolean valid = true;
        if (Validators.isValidEmail(text)) {
            emailInput.setError(null);
        } else {
            emailInput.setError(getString(R.string.invalid_email_address_label));
            valid = false;
        }

        if (Validators.isValidZipCode(zip)) {
            zipCodeInput.setError(null);
        } else {
            zipCodeInput.setError(getString(R.string.invalid_zip_code_input_label));
            valid = false;
        }

        return valid;
    }
}
