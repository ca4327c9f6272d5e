/*
 * Shows an account-already-exists dialog in one of two wordings, chosen by a boolean stored in the
 * fragment arguments, and passes that same boolean back to the listener so the caller knows which
 * case was shown. The show overloads differ only in whether a target fragment is given. Both go
 * through putEmailReason before showDialog, and readArguments reads the flag back.
 */
package com.torleto.dailycharge.view.account.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class AccountExistsDialog extends BaseConfirmationDialog<AccountExistsDialog.AccountExistsListener> {

    /**
     * Defaults to false and changes only in readArguments.
     */
    private boolean emailReason = false;
    private static final String TAG = "com.torleto.dailycharge.view.account.a.a";

    public interface AccountExistsListener {
        void onExistsDismissed(boolean emailReason);
    }

    public AccountExistsDialog() {
        super(AccountExistsListener.class);
    }

    private static void putEmailReason(DialogFragment capable, boolean emailReason) {
        Bundle args = new Bundle();
        // This key must match the one read in readArguments. If it differs, emailReason silently reads as
        // false.
        args.putBoolean("arg_email_reason", emailReason);
        capable.setArguments(args);
    }

    public static void show(FragmentManager manager, Fragment target, boolean emailReason) {
        AccountExistsDialog dialog = new AccountExistsDialog();
        putEmailReason(dialog, emailReason);
        showDialog(manager, dialog, target, TAG);
    }

    public static void show(FragmentManager manager, boolean emailReason) {
        AccountExistsDialog dialog = new AccountExistsDialog();
        putEmailReason(dialog, emailReason);
        showDialog(manager, dialog, TAG);
    }

    @Override
    protected void notifyListener(AccountExistsListener dialogListener) {
        // Forwards the flag so that one listener can react differently to the linked-email case
        // and the device case.
        dialogListener.onExistsDismissed(emailReason);
    }

    protected String getTitle() {
        // true picks the already-linked string and false the exists-for-device string.
        return emailReason ? getString(R.string.error_account_already_linked) : getString(R.string.error_account_already_exists_for_device);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.suggestion_try_login);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

    @Override
    protected CharSequence getMessage() {
        // Message and title share one string.
        return getTitle();
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        emailReason = bundle.getBoolean("arg_email_reason");
    }
}
