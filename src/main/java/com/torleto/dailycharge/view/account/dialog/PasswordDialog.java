/*
 * Shows a mismatch dialog for either emails or passwords, chosen by a boolean stored under
 * "arg_email", and hands that boolean back to the listener as emailErrorOnly. Unlike the other
 * dialogs that carry a flag, it has a single show overload that needs a target fragment and builds
 * its arguments inline.
 */
package com.torleto.dailycharge.view.account.dialog;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class PasswordDialog extends BaseConfirmationDialog<PasswordDialog.PasswordDialogListener> {

    /**
     * Defaults to false and changes only in readArguments.
     */
    private boolean emailReason = false;
    private static final String TAG = "com.torleto.dailycharge.view.account.a.d";

    public interface PasswordDialogListener {
        void onPasswordDismissed(boolean emailErrorOnly);
    }

    public PasswordDialog() {
        super(PasswordDialogListener.class);
    }

    public static void show(FragmentManager manager, Fragment target, boolean emailReason) {
        PasswordDialog dialog = new PasswordDialog();
        Bundle args = new Bundle();
        // This key is "arg_email", not "arg_email_reason" as in the other dialogs. It must match
        // the key read in readArguments.
        args.putBoolean("arg_email", emailReason);
        dialog.setArguments(args);
        showDialog(manager, dialog, target, TAG);
    }

    @Override
    protected void notifyListener(PasswordDialogListener dialogListener) {
        // The listener receives the flag, so it can tell an email mismatch from a password
        // mismatch.
        dialogListener.onPasswordDismissed(emailReason);
    }

    protected String getTitle() {
        // true picks the emails title and false the passwords title.
        return emailReason ? getString(R.string.emails_not_match_title) : getString(R.string.passwords_not_match_title);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.incorrect_info_highlighted_label);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

    @Override
    protected CharSequence getMessage() {
        return getTitle();
    }

    @Override
    protected void readArguments(Bundle bundle) {
        super.readArguments(bundle);
        emailReason = bundle.getBoolean("arg_email");
    }

}
