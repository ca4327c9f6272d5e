/*
 * Shows and hides a blocking, indeterminate progress dialog under one fixed tag; show builds it
 * through MessageProgressDialog's builder and replaces any dialog already under that tag.
 */
package com.torleto.dailycharge.view.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

public class ProgressDialogFragment extends DialogFragment {

    /**
     * Shared by show and dismiss so that dismiss finds the dialog that show added.
     */
    private static final String TAG = "com.torleto.dailycharge.view.b.d";
    protected              String message;

    public static void dismiss(FragmentActivity activity) {
        DialogHelper.dismissDialog(activity.getSupportFragmentManager(), TAG);
    }

    public static void show(final FragmentActivity activity, final String message) {
        ProgressDialogFragment dialog = MessageProgressDialog.builder()
                                                             .message(message)
                                                             .build();
        DialogHelper.showDialog(activity.getSupportFragmentManager(), TAG, dialog);
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(getActivity());
        dialog.setMessage(message);
        dialog.setIndeterminate(true);
        // Not cancelable, so the back button and outside touches leave the dialog up until dismiss
        // is called.
        setCancelable(false);
        return dialog;
    }
}
