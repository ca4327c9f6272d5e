/*
 * Shows an account error confirmation whose wording depends on a boolean carried in the fragment
 * arguments, and tells the listener through onAccountErrorDismissed. Both show overloads build a
 * new instance, store the flag with putEmailReason and pass the instance to showDialog, one with a
 * target fragment and one without. readArguments restores the flag so that getTitle can pick the
 * string.
 */
package com.torleto.dailycharge.view.account.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class AccountErrorDialog extends BaseConfirmationDialog<AccountErrorDialog.AccountErrorListener> {

    /**
     * Stays false until readArguments copies in the stored flag.
     */
    private boolean emailReason = false;
    private static final String TAG = "com.torleto.dailycharge.view.account.a.b";

    public interface AccountErrorListener {
        void onAccountErrorDismissed();
    }

    public AccountErrorDialog() {
        super(AccountErrorListener.class);
    }

    private static void putEmailReason(DialogFragment capable, boolean emailReason) {
        Bundle args = new Bundle();
        // This key must match the one read in readArguments, or emailReason defaults to false.
        args.putBoolean("arg_email_reason", emailReason);
        capable.setArguments(args);
    }

    public static void show(FragmentManager manager, Fragment target, boolean emailReason) {
        AccountErrorDialog dialog = new AccountErrorDialog();
        putEmailReason(dialog, emailReason);
        showDialog(manager, dialog, target, TAG);
    }

    public static void show(FragmentManager manager, boolean emailReason) {
        AccountErrorDialog dialog = new AccountErrorDialog();
        putEmailReason(dialog, emailReason);
        showDialog(manager, dialog, TAG);
    }

    @Override
    protected void notifyListener(AccountErrorListener dialogListener) {
        dialogListener.onAccountErrorDismissed();
    }

    protected String getTitle() {
        // true selects the no-account string and false the not-associated-with-device string.
        return emailReason ? getString(R.string.error_no_account) : getString(R.string.not_associate_with_device_text);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.suggestion_try_again);
    }

    @Override
    protected String getPositiveButtonText() { return getString(R.string.ok_label); }

    @Override
    protected CharSequence getMessage() {
        // The message is the same text as the title.
        return getTitle();
    }

    /**
     * Unlike the other dialogs here, this one returns false from isDismissible.
     */
    @Override
    protected boolean isDismissible() { return false; }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        emailReason = bundle.getBoolean("arg_email_reason");
    }

}
