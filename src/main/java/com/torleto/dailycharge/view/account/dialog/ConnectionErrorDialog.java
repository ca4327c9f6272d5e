/*
 * Shows a connection error dialog with fixed resource text and calls onConnectionErrorDismissed on
 * the listener. It carries no arguments. The two show overloads each create a new instance and
 * differ only in whether a target fragment is passed to showDialog, and the message is the title
 * string itself.
 */
package com.torleto.dailycharge.view.account.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class ConnectionErrorDialog extends BaseConfirmationDialog<ConnectionErrorDialog.ConnectionErrorListener> {

    /**
     * Both show overloads pass this same tag to showDialog.
     */
    private static final String TAG = "com.torleto.dailycharge.view.account.a.h";

    public interface ConnectionErrorListener {
        void onConnectionErrorDismissed();
    }

    public ConnectionErrorDialog() {
        super(ConnectionErrorListener.class);
    }

    public static void show(FragmentManager manager) {
        showDialog(manager, new ConnectionErrorDialog(), TAG);
    }

    public static void show(FragmentManager manager, Fragment target) {
        showDialog(manager, new ConnectionErrorDialog(), target, TAG);
    }

    @Override
    protected void notifyListener(ConnectionErrorListener dialogListener) {
        dialogListener.onConnectionErrorDismissed();
    }

    protected String getTitle() {
        return getString(R.string.error_oops);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.suggestion_check_highlight);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

    @Override
    protected CharSequence getMessage() {
        // Title and message are the same text.
        return getTitle();
    }

}
