/*
 * Asks the user to confirm deleting a reminder, with yes and no buttons, and reports a yes through
 * Listener.onDeleteConfirmed.
 */
package com.torleto.dailycharge.view.reminders;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class DeleteReminderDialog
        extends BaseConfirmationDialog<DeleteReminderDialog.Listener> {

    private static final String TAG = "com.torleto.dailycharge.view.reminders.c";

    public interface Listener {

        void onDeleteConfirmed();
    }

    public static void show(FragmentManager fm) {
        showDialog(fm, new DeleteReminderDialog(), TAG);
    }

    public DeleteReminderDialog() {
        super(Listener.class);
    }

    protected String getDeleteMessage() {
        return getString(R.string.reminder_delete_alert);
    }

    /**
     * The delete prompt is supplied as the title. getMessage is not overridden here, so the base
     * decides what the message area shows.
     */
    @Override
    protected CharSequence getTitle() {
        return getDeleteMessage();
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
     * Only confirmation has a callback. onNegative is not overridden, so a no reaches the listener
     * only if the base passes it on.
     */
    @Override
    protected void notifyListener(Listener l) {
        l.onDeleteConfirmed();
    }
}
