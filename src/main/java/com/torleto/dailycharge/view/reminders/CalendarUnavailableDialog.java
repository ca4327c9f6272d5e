/*
 * Tells the user that the calendar is not available, with a single OK button, and reports the
 * press through Listener.onOk. The message, button text and dismissibility reach
 * BaseConfirmationDialog through the overridden hooks.
 */
package com.torleto.dailycharge.view.reminders;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class CalendarUnavailableDialog
        extends BaseConfirmationDialog<CalendarUnavailableDialog.Listener> {

    private static final String TAG = "com.torleto.dailycharge.view.reminders.a";

    public interface Listener {

        void onOk();
    }

    public static void show(FragmentManager fm) {
        showDialog(fm, new CalendarUnavailableDialog(), TAG);
    }

    public static void dismiss(FragmentManager fm) {
        dismissDialog(fm, TAG);
    }

    public CalendarUnavailableDialog() {
        super(Listener.class);
    }

    @Override
    protected String getMessage() {
        return getString(R.string.dr_appointment_calendar_not_available);
    }

    /**
     * Reported to the base as not dismissible.
     */
    @Override
    protected boolean isDismissible() {
        return false;
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.btn_ok);
    }

    /**
     * This dialog's only callback: whatever notification the base sends goes to onOk.
     */
    @Override
    protected void notifyListener(Listener l) {
        l.onOk();
    }
}
