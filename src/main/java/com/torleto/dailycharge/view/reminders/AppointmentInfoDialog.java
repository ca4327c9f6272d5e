/*
 * Shows an appointment information dialog built from a custom layout and reports the user's choice
 * through Listener. The static show and dismiss methods find the instance in the FragmentManager
 * by TAG, so both must use the same tag. The layout's accept and decline views each map to one
 * Listener method.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

public class AppointmentInfoDialog
        extends BaseConfirmationDialog<AppointmentInfoDialog.Listener> {

    /**
     * Key under which show adds the fragment and dismiss looks it up again; each dialog class
     * shown in this package uses a different one.
     */
    private static final String TAG = "com.torleto.dailycharge.view.reminders.d";

    public interface Listener {

        void onDecline();

        void onAccept();
    }

    public static void show(FragmentManager fm) {
        showDialog(fm, new AppointmentInfoDialog(), TAG);
    }

    public static void dismiss(FragmentManager fm) {
        dismissDialog(fm, TAG);
    }

    public AppointmentInfoDialog() {
        super(Listener.class);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The buttons come from the inflated layout, not from the builder, so the AlertDialog
        // itself gets no positive or negative button.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        View dialogView = View.inflate(getContext(), R.layout.layout_dr_appointment_information, null);
        // callback is read at click time, so it must be set before a tap. Neither handler closes
        // the dialog itself.
        dialogView.findViewById(R.id.dialog_accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onAccept();
            }
        });
        dialogView.findViewById(R.id.dialog_decline).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onDecline();
            }
        });

        builder.setView(dialogView);
        return builder.create();
    }
}
