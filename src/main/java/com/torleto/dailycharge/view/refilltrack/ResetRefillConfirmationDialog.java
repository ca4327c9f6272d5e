/*
 * Confirmation dialog about resetting one reminder, identified by its key. showForReminder stores
 * the key in the fragment arguments and shows the dialog under TAG, and dismiss removes it by the
 * same TAG. notifyListener passes the stored key to onOpenReminder, and onNegative calls onCancel.
 * The listener type is handed to BaseConfirmationDialog as ResetRefillListener.class.
 */
package com.torleto.dailycharge.view.refilltrack;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class ResetRefillConfirmationDialog extends
        BaseConfirmationDialog<ResetRefillConfirmationDialog.ResetRefillListener> {

    /**
     * Both showing and dismissing rely on this one tag, and dismiss can find the dialog only
     * through it.
     */
    private static final String TAG = "com.torleto.dailycharge.view.refilltrack.c";

    public ResetRefillConfirmationDialog() {
        super(ResetRefillListener.class);
    }

    public static void dismiss(FragmentManager fragmentManager) {
        dismissDialog(fragmentManager, TAG);
    }

    protected String getResetTitle() {
        return getString(R.string.reset_reminder_title);
    }

    @Override
    protected void notifyListener(ResetRefillListener listener) {
        // The key must match the one written in showForReminder, otherwise null is passed on.
        // Arguments come back with the fragment when it is recreated.
        listener.onOpenReminder(getArguments().getString("REMINDER_KEY"));
    }

    @Override
    protected String getMessage() {
        return getString(R.string.reset_reminder_message);
    }

    @Override
    protected String getPositiveButtonText() {
        return getString(R.string.btn_ok);
    }

    @Override
    protected CharSequence getTitle() {
        return getResetTitle();
    }

    @Override
    protected String getNegativeButtonText() {
        return getString(R.string.btn_cancel);
    }

    @Override
    protected void onNegative(ResetRefillListener listener) {
        listener.onCancel();
    }

    public static void showForReminder(String reminderKey, FragmentManager fragmentManager) {
        ResetRefillConfirmationDialog dialog = new ResetRefillConfirmationDialog();
        Bundle bundle = new Bundle();
        // The key goes into the arguments rather than a field, because a plain field would be lost
        // when the framework recreates the fragment.
        bundle.putString("REMINDER_KEY", reminderKey);
        dialog.setArguments(bundle);
        showDialog(fragmentManager, dialog, TAG);
    }

    /**
     * Provides an ability to handle dialog actions.
     */
    public interface ResetRefillListener {

        void onOpenReminder(String reminderKey);

        void onCancel();
    }
}
