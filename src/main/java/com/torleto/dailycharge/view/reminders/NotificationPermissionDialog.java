/*
 * Explains that notifications need permission and offers to open settings or to cancel. The
 * positive button goes to onOpenSettings and the negative button to onCancel, both through
 * BaseConfirmationDialog hooks.
 */
package com.torleto.dailycharge.view.reminders;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class NotificationPermissionDialog
        extends BaseConfirmationDialog<NotificationPermissionDialog.Listener> {

    private static final String TAG = "com.torleto.dailycharge.view.reminders.e";

    public interface Listener {

        void onOpenSettings();

        void onCancel();
    }

    public static void show(FragmentManager fm) {
        showDialog(fm, new NotificationPermissionDialog(), TAG);
    }

    public NotificationPermissionDialog() {
        super(Listener.class);
    }

    @Override
    protected String getMessage() {
        // The message string takes the app name as its format argument, so each translation can
        // place the name where its wording needs it.
        return getString(R.string.notification_permission_dialog_msg, getString(R.string.app_name));
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.btn_settings);
    }

    @Override
    protected void notifyListener(Listener l) {
        l.onOpenSettings();
    }

    @Override
    protected String getNegativeButtonText() {
        return getString(R.string.btn_cancel);
    }

    /**
     * Overridden so that cancel reaches the listener as well.
     */
    @Override
    protected void onNegative(Listener l) {
        l.onCancel();
    }
}
