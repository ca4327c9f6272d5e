/*
 * Shows a login failure dialog with fixed resource text and a try-again suggestion, then calls
 * onGenericErrorDismissed on the listener. It has a single show overload with no target fragment,
 * and it stores no arguments.
 */
package com.torleto.dailycharge.view.account.dialog;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class GenericErrorDialog extends BaseConfirmationDialog<GenericErrorDialog.GenericErrorDialogListener> {

    private static final String TAG = "com.torleto.dailycharge.view.account.a.f";

    public interface GenericErrorDialogListener {
        void onGenericErrorDismissed();
    }

    public GenericErrorDialog() {
        super(GenericErrorDialogListener.class);
    }

    public static void show(FragmentManager manager) {
        showDialog(manager, new GenericErrorDialog(), TAG);
    }

    @Override
    protected void notifyListener(GenericErrorDialogListener dialogListener) {
        dialogListener.onGenericErrorDismissed();
    }

    /**
     * Within this class only getMessage calls this.
     */
    protected String getTitle() {
        return getString(R.string.error_login_failed);
    }

    @Override
    protected String getSuggestion() {
        return getString(R.string.suggestion_try_again);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.ok_label);
    }

    @Override
    protected CharSequence getMessage() {
        // Title and message use the same string.
        return getTitle();
    }

}
