/*
 * First registration screen, which collects an email and a password (each with a confirmation)
 * plus a zip code, checks them locally and hands them to RegisterStepOnePresenter. Text changes
 * drive updateSubmitState, which enables submit only when all five fields are filled. submitForm
 * validates every field, setting inline errors and possibly a mismatch dialog, and calls the
 * presenter only if all checks pass. The presenter answers through showError, which re-enables
 * submit and routes the failure through handleCallResult, or through showNextStep, which hands the
 * values to the host activity. Dialog dismiss callbacks clear the affected fields so the user
 * enters them again.
 */
package com.torleto.dailycharge.view.account;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.RegisterStepOnePresenter;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.presenter.network.call.ServerErrorCode;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.torleto.dailycharge.view.Validators;
import com.torleto.dailycharge.view.account.dialog.PasswordDialog;
import com.torleto.dailycharge.view.legal.LegalArticleActivity;
import com.torleto.dailycharge.view.legal.LegalArticleType;
import com.google.android.material.textfield.TextInputLayout;

public class RegisterStepOneFragment extends RegisterBaseFragment implements RegisterStepOneView {
    public static final String TAG = "com.torleto.dailycharge.view.account.RegisterStepOneFragment";

    /**
     * These view fields are not assigned in this class; every method below that touches them
     * assumes they hold the current views.
     */
    protected TextInputLayout emailInput;
    protected EditText emailEditText;
    protected TextInputLayout emailConfirmInput;
    protected EditText emailConfirmEditText;
    protected TextInputLayout passwordInput;
    protected EditText passwordEditText;
    protected EditText passwordConfirmEditText;
    protected TextInputLayout passwordConfirmInput;
    protected TextInputLayout zipCodeInput;
    protected EditText zipCodeEditText;
    protected Button submitButton;

    /**
     * Package-private so the presenter binder can assign it; the instance comes from
     * createPresenter.
     */
    RegisterStepOnePresenter presenter;

    /**
     * Creates the instance through RegisterStepOneFragment_.builder() rather than this class's
     * constructor, with no arguments set.
     */
    public static RegisterStepOneFragment newInstance() {
        return RegisterStepOneFragment_.builder().build();
    }

    /**
     * The presenter is called only when every check passes. The button is disabled either way, and
     * updateSubmitState or showError is what enables it again.
     */
    protected void submitForm() {
        KeyboardHelper.hideKeyboard(getActivity());
        if (validateAll()) {
            submitToPresenter(emailEditText.getText().toString(),
                    passwordEditText.getText().toString(),
                    zipCodeEditText.getText().toString());
        }
        submitButton.setEnabled(false);
        trackTitleEvent(getString(R.string.new_password_next_action));
    }

    protected void openTermsOfUse() {
        LegalArticleActivity.start(getActivity(), LegalArticleType.TERMS);
        trackTitleEvent(getString(R.string.register_terms_of_use_action));
    }

    protected void openPrivacyPolicy() {
        LegalArticleActivity.start(getActivity(), LegalArticleType.PRIVACY_POLICY);
        trackTitleEvent(getString(R.string.register_privacy_policy_action));
    }

    /**
     * Called by the binder's providePresenter; the presenter comes from the application's
     * component.
     */
    RegisterStepOnePresenter createPresenter() {
        return DailyChargeApplication.getInstance().getAppComponent().registerStepOnePresenterProvider()
                .getRegisterStepOnePresenter();
    }

    /**
     * Runs on each text change of the given field. Example: zip code shows an error and the user
     * types a digit; with all five fields filled, submit is enabled, and since zip code is now
     * non-empty its error is cleared. Deleting the last character disables submit and leaves any
     * error in place. Ids not listed fall to default and clear nothing.
     */
    protected void updateSubmitState(TextView view) {
        boolean emailsEmpty = TextUtils.isEmpty(emailEditText.getText());
        boolean confirmationEmailsEmpty = TextUtils.isEmpty(emailConfirmEditText.getText());
        boolean zipCodeEmpty = TextUtils.isEmpty(zipCodeEditText.getText());
        boolean passwordsEmpty = TextUtils.isEmpty(passwordEditText.getText());
        boolean confirmationPasswordsEmpty = TextUtils.isEmpty(passwordConfirmEditText.getText());
        boolean formInvalid = emailsEmpty || confirmationEmailsEmpty || zipCodeEmpty ||
                passwordsEmpty || confirmationPasswordsEmpty;
        submitButton.setEnabled(!formInvalid);

        TextInputLayout inputLayout = null;

        switch (view.getId()) {
            case R.id.email:
                if (!emailsEmpty) {
                    inputLayout = emailInput;
                }
                break;

            case R.id.email_confirm:
                if (!confirmationEmailsEmpty) {
                    inputLayout = emailConfirmInput;
                }
                break;

            case R.id.zip_code:
                if (!zipCodeEmpty) {
                    inputLayout = zipCodeInput;
                }
                break;

            case R.id.password:
                if (!passwordsEmpty) {
                    inputLayout = passwordInput;
                }
                break;

            case R.id.password_confirm:
                if (!confirmationPasswordsEmpty) {
                    inputLayout = passwordConfirmInput;
                }
                break;

            default:
                // No-op by default
                break;
        }

        if (inputLayout != null) {
            inputLayout.setError(null);
        }
    }

    private void submitToPresenter(String email, String password, String zipCode) {
        presenter.registerAccount(email, password, zipCode);
    }

    /**
     * Each validator is called on the left of && isValid, so one failure does not skip the rest;
     * with an invalid email, zip code and passwords still get their errors shown.
     */
    private boolean validateAll() {
        boolean isValid = validateEmails();
        isValid = validateZipCode() && isValid;
        isValid = validatePasswords() && isValid;
        return isValid;
    }

    private boolean validateEmails() {
        final String primaryEmail = emailEditText.getText().toString();
        final String confirmationEmail = emailConfirmEditText.getText().toString();

        boolean isValid = true;

        if (!Validators.isValidEmail(primaryEmail)) {
            isValid = false;
            emailInput.setError(getString(R.string.invalid_email_address_label));
        } else {
            emailInput.setError(null);
        }

        if (!primaryEmail.equals(confirmationEmail)) {
            if (isValid) {
                // make sure we display an error for the initial input as well
                emailInput.setError(" ");
            }
            isValid = false;
            emailConfirmInput.setError(getString(R.string.email_not_match_label));
            PasswordDialog.show(getFragmentManager(), this, true);
        } else {
            emailConfirmInput.setError(null);
        }

        return isValid;
    }

    /**
     * Validate all of password contents. The logic for validation is:
     * 1/ password content is valid
     * 2/ password and password confirm must be equal
     *
     * @return true if password contents are valid, otherwise false
     */
    private boolean validatePasswords() {
        boolean isValid = true;
        final String password = passwordEditText.getText().toString();
        final String passwordConfirm = passwordConfirmEditText.getText().toString();

        if (Validators.isValidPassword(password)) {
            passwordInput.setError(null);
        } else {
            isValid = false;
            passwordInput.setError(getString(R.string.invalid_password_text));
        }

        // Same pattern as the email check; false marks the password case where the email check
        // passes true.
        if (password.equals(passwordConfirm)) {
            passwordConfirmInput.setError(null);
        } else {
            if (isValid) {
                // make sure we display an error for the initial input as well
                passwordInput.setError(" ");
            }
            isValid = false;
            passwordConfirmInput.setError(getString(R.string.password_not_match_label));
            PasswordDialog.show(getFragmentManager(), this, false);
        }

        return isValid;
    }

    /**
     * Only the local format check applies; a zip code the server rejects is reported later through
     * showError.
     */
    private boolean validateZipCode() {
        boolean isZipCodeValid;

        String zipCodeText = zipCodeEditText.getText().toString();

        if (Validators.isValidZipCode(zipCodeText)) {
            isZipCodeValid = true;
            zipCodeInput.setError(null);
        } else {
            isZipCodeValid = false;
            zipCodeInput.setError(getString(R.string.invalid_zip_code_input_label));
        }

        return isZipCodeValid;
    }

    @Override
    public void onPasswordDismissed(boolean choseEmail) {
        // true empties both email fields, false both password fields.
        clearField(choseEmail ? ClearTarget.EMAIL : ClearTarget.PASSWORD);
    }

    @Override
    public void onExistsDismissed(boolean retry) {
        // On retry both email fields are emptied and marked with a single-space error so they
        // stand out without any message; otherwise nothing changes.
        if (retry) {
            clearField(ClearTarget.EMAIL);
            emailInput.setError(" ");
            emailConfirmInput.setError(" ");
        }
    }

    @Override
    public void onZipCodeDismissed() {
        clearField(ClearTarget.ZIP_CODE);
    }

    /**
     * ZIP_CODE has no confirmation field, so confirm stays null and only the primary is emptied.
     */
    private void clearField(ClearTarget target) {
        EditText primary;
        EditText confirm;
        switch (target) {
            case EMAIL:
                primary = emailEditText;
                confirm = emailConfirmEditText;
                break;

            case ZIP_CODE:
                primary = zipCodeEditText;
                confirm = null;
                break;

            case PASSWORD:
                primary = passwordEditText;
                confirm = passwordConfirmEditText;
                break;

            // Without this branch Java's definite-assignment rule rejects the uses of primary and
            // confirm below; no current enum value reaches it.
            default:
                return;
        }

        primary.setText(null);
        if (confirm != null) {
            confirm.setText(null);
        }
    }

    @Override
    public void showError(CallError callError) {
        // Re-enables submit, which submitForm disabled.
        submitButton.setEnabled(true);
        // An incorrect zip code is shown both inline here and as a dialog by handleCallResult; a
        // null error skips this check and becomes a connection-error dialog.
        if (callError != null && callError.errorCode == ServerErrorCode.ZIP_CODE_INCORRECT) {
            zipCodeInput.setError(getString(R.string.invalid_zip_code_label));
        }
        handleCallResult(callError);
    }

    @Override
    public void showNextStep(String email, String password, String zipCode) {
        // listener is the host activity set in onAttach; it receives the email, password and zip
        // code for the security-questions step.
        listener.openSecurityQuestions(email, password, zipCode);
    }

    /**
     * Field groups that clearField can empty.
     */
    private enum ClearTarget {
        EMAIL,
        ZIP_CODE,
        PASSWORD
    }
}
