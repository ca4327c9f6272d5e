/*
 * Asks the user to confirm a deletion with yes and no buttons, and its notifyListener calls
 * onDeleteConfirmed on the listener of the type given to the base constructor. The message text
 * comes from getDeleteMessage, so a subclass can override that one method to change the wording
 * and keep everything else.
 */
package com.torleto.dailycharge.view.progress.labresults;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class DeleteAlertDialogFragment extends BaseConfirmationDialog<DeleteAlertDialogFragment.OnDeleteConfirmedListener> {
    private static final String TAG = "com.torleto.dailycharge.view.progress.labresults.b";

    public DeleteAlertDialogFragment() {
        super(OnDeleteConfirmedListener.class);
    }

    public static void show(FragmentManager manager) {
        showDialog(manager, new DeleteAlertDialogFragment(), TAG);
    }

    @Override
    protected void notifyListener(OnDeleteConfirmedListener listener) {
        listener.onDeleteConfirmed();
    }

    @Override
    protected CharSequence getMessage() {
        return getDeleteMessage();
    }

    /**
     * Protected and not final, so a subclass can change only the message text while getMessage
     * stays as it is.
     */
    protected String getDeleteMessage() {
        return getString(R.string.reminder_delete_alert);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.btn_yes);
    }

    @Override
    protected String getNegativeButtonText() {
        return getString(R.string.btn_no);
    }

    /**
     * Implemented by the host that must act once the deletion is confirmed.
     */
    public interface OnDeleteConfirmedListener {
        void onDeleteConfirmed();
    }
}
