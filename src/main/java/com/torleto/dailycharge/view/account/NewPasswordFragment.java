/*
 * Screen for entering and confirming a new password. The email, two question ids and two answers
 * come in through newInstance and are copied into NewPasswordPresenter when createPresenter builds
 * it. The submit handler validates both fields and sends only the new password. The presenter
 * answers through passwordUpdated, which closes the flow via listener, or showError, which
 * re-enables submit and hands the error to the base class's handleError.
 */
package com.torleto.dailycharge.view.account;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import com.torleto.dailycharge.DailyChargeApplication;
import com.torleto.dailycharge.R;
import com.torleto.dailycharge.presenter.account.NewPasswordPresenter;
import com.torleto.dailycharge.presenter.network.call.CallError;
import com.torleto.dailycharge.view.KeyboardHelper;
import com.torleto.dailycharge.view.Validators;
import com.torleto.dailycharge.view.account.dialog.PasswordDialog;
import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unused")
public class NewPasswordFragment extends ChangePasswordBaseFragment
        implements NewPasswordView, PasswordDialog.PasswordDialogListener {

    public static final String TAG = "com.torleto.dailycharge.view.account.NewPasswordFragment";

    /**
     * createPresenter hands firstQuestionId, secondQuestionId, firstAnswer and secondAnswer to
     * the presenter's setters of the same names. Keep that mapping in step when changing either
     * side.
     */
    protected int firstQuestionId;

    protected int secondQuestionId;

    protected String email;

    protected String firstAnswer;

    protected String secondAnswer;

    /**
     * Assigned by NewPasswordFragment$$PresentersBinder with the instance from createPresenter.
     */
    NewPasswordPresenter presenter;

    protected EditText newPasswordField;

    protected TextInputLayout newPasswordLayout;

    protected EditText confirmPasswordField;

    protected TextInputLayout confirmPasswordLayout;

    protected Button submitButton;

    public static NewPasswordFragment newInstance(String email, int firstQuestionId,
                                                  int secondQuestionId, String firstAnswer,
                                                  String secondAnswer) {
        // The builder receives the values for the fields that createPresenter later copies into
        // the presenter.
        return NewPasswordFragment_.builder()
                .setEmail(email)
                .setFirstQuestionId(firstQuestionId)
                .setSecondQuestionId(secondQuestionId)
                .setFirstAnswer(firstAnswer)
                .setSecondAnswer(secondAnswer)
                .build();
    }
    private void clearFields() {
        // Clears the error text along with the content, so no stale message stays beside an empty
        // field.
        newPasswordField.setText(null);
        newPasswordLayout.setError(null);

        confirmPasswordField.setText(null);
        confirmPasswordLayout.setError(null);
    }

    private boolean validateInputs() {
        String newPassword = newPasswordField.getText().toString();
        String confirmPassword = confirmPasswordField.getText().toString();

        // Both checks always run, so each layout shows its own error at once. For example, "abc"
        // and "abd" always mark the confirm field, while the first field is marked only if
        // Validators rejects "abc".
        boolean inputsAreValid = true;

        if (Validators.isValidPassword(newPassword)) {
            newPasswordLayout.setError(null);
        } else {
            String errorMessage = getString( R.string.invalid_password_text);
            newPasswordLayout.setError(errorMessage);

            inputsAreValid = false;
        }

        // The comparison is exact and case-sensitive. Two empty strings match, but
        // updateSubmitState disables submit while either field is empty.
        if (newPassword.equals(confirmPassword)) {
            confirmPasswordLayout.setError(null);
        } else {
            String errorMessage = getString( R.string.password_not_match_label);
            confirmPasswordLayout.setError(errorMessage);

            inputsAreValid = false;
        }

        return inputsAreValid;
    }

    NewPasswordPresenter createPresenter() {
        NewPasswordPresenter presenter = DailyChargeApplication.getInstance()
                .getAppComponent().newPasswordPresenterProvider().getNewPasswordPresenter();

        presenter.setEmail(email);
        presenter.setFirstQuestionId(firstQuestionId);
        presenter.setSecondQuestionId(secondQuestionId);
        presenter.setFirstAnswer(firstAnswer);
        presenter.setSecondAnswer(secondAnswer);

        return presenter;
    }

    protected void initViews() {
        int titleStringResId = R.string.new_password_title;

        // listener comes from ChangePasswordBaseFragment; the title is passed as a resource id,
        // not as text.
        listener.setTitle(titleStringResId);
    }

    protected void updateSubmitState() {
        boolean isNewPasswordFieldEmpty = TextUtils.isEmpty(newPasswordField.getText());
        boolean isConfirmPasswordFieldEmpty = TextUtils.isEmpty(confirmPasswordField.getText());

        boolean isAnyFieldEmpty = isNewPasswordFieldEmpty || isConfirmPasswordFieldEmpty;

        submitButton.setEnabled(!isAnyFieldEmpty);
    }

    public void onSubmitClicked() {
        // The keyboard is hidden on every tap, even when validation then fails.
        KeyboardHelper.hideKeyboard(getActivity());

        boolean areInputsValid = validateInputs();

        if (areInputsValid) {
            String newPassword = newPasswordField.getText().toString();

            presenter.submitNewPassword(newPassword);
        }
        // Submit stays disabled after every tap, valid or not; showError turns it back on when the
        // request fails.
        submitButton.setEnabled(false);
        trackTitleEvent(getString(R.string.new_password_submit_action));
    }

    @Override
    public void passwordUpdated() {
        // Success does not touch this fragment's views; closing is left to the host through
        // listener.finish.
        listener.finish();
    }

    @Override
    public void showError(CallError result) {
        // Re-enabled before handleError so the user can retry with the same text.
        submitButton.setEnabled(true);
        handleError(result);
    }

    /**
     * Dismissing the password dialog, either variant, clears both fields and their errors.
     */
    @Override
    public void onPasswordDismissed(boolean showProgress) {
        clearFields();
    }
}
