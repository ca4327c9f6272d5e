/*
 * Screen step where the user enters an email address. Text edits toggle the next button, and a tap
 * checks the address before passing it to presenter.showEmailAddress. showNextScreen hands the
 * email to the host listener's security-questions screen, and setupTitle sets the host's title
 * through the same listener, which comes from ChangePasswordBaseFragment.
 */
package com.torleto.dailycharge.view.account;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.EmailAddressPresenter;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.torleto.dailycharge.view.Validators;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Fragment presented on screen allowing to update a user's email address
 */
public class EmailAddressFragment extends ChangePasswordBaseFragment implements EmailAddressView {
    public static final String TAG = EmailAddressFragment.class.getName();

    /**
     * Package-private so the presenter binder in this package can assign it.
     */
    EmailAddressPresenter presenter;

    protected Button next;

    protected EditText email;

    protected TextInputLayout emailInput;

    /**
     * Creates an EmailAddressFragment
     *
     * @return Created EmailAddressFragment
     */
    public static EmailAddressFragment newInstance() {
        // Builds the EmailAddressFragment_ subclass, which does the view binding; this class never
        // assigns email, emailInput or next itself.
        return EmailAddressFragment_.builder()
                .build();
    }

    protected void updateNextButton() {
        boolean active = !TextUtils.isEmpty(email.getText());
        next.setEnabled(active);
    }

    public void onNextClicked() {
        KeyboardHelper.hideKeyboard(getActivity());
        if (validateEmail()) {
            presenter.showEmailAddress(email.getText().toString());
        }
        // Disabled even after a valid submit, which blocks repeats; the next text change enables
        // it again if the field has text.
        next.setEnabled(false);
        trackTitleEvent(getString(R.string.edit_email_next_label_action));
    }

    EmailAddressPresenter createPresenter() {
        return DailyChargeApplication.getInstance()
            .getAppComponent()
            .emailAddressPresenterProvider()
            .getEmailAddressPresenter();
    }

    protected void setupTitle() {
        listener.setTitle(R.string.account_email_title);
    }

    @Override
    public void showNextScreen(String email) {
        listener.showSecurityQuestionsScreen(email);
    }

    private boolean validateEmail() {
        boolean valid = true;
        // Sets or clears the inline error to match the result, so an earlier error disappears once
        // the address passes.
        if (Validators.isValidEmail(email.getText().toString())) {
            emailInput.setError(null);
        } else {
            emailInput.setError(getString(R.string.invalid_email_address_label));
            valid = false;
        }

        return valid;
    }
}
