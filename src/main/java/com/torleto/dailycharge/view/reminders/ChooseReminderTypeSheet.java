/*
 * Bottom sheet that offers a pill, refill or appointment reminder, or cancel, and passes the tap
 * to the hosting Context as Listener. onAttach takes the listener from the Context, and
 * setupDialog inflates the layout and gives each option its own click handler. None of the
 * handlers closes the sheet; that is left to the listener. After the view is set, the container it
 * was placed in gets a transparent background.
 */
package com.torleto.dailycharge.view.reminders;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.R;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class ChooseReminderTypeSheet
        extends BottomSheetDialogFragment {

    private static final String TAG = "com.torleto.dailycharge.view.reminders.b";

    public interface Listener {

        void onPillReminder();

        void onRefillReminder();

        void onAppointmentReminder();

        void onCancel();
    }

    public static void show(FragmentManager fm) {
        // dismiss runs first, so an earlier sheet under TAG is closed before the new one is added
        // under the same tag.
        ChooseReminderTypeSheet.dismiss(fm);
        new ChooseReminderTypeSheet().show(fm, TAG);
    }

    public static void dismiss(FragmentManager fm) {
        DialogFragment sheet = (DialogFragment) fm.findFragmentByTag(TAG);
        if (sheet != null) {
            sheet.dismiss();
        }
    }

    /**
     * Set in onAttach from the host Context and null until then; each click handler checks for
     * null before calling it, so a tap before attach does nothing.
     */
    private Listener listener;

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with no parent. setContentView attaches it, and that is what gives it the
        // parent whose background is cleared at the end of this method.
        View view = View.inflate(getContext(), R.layout.dialog_choose_reminder_type, null);
        dialog.setContentView(view);

        view.findViewById(R.id.pill_reminder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onPillReminder();
                }
            }
        });

        view.findViewById(R.id.refill_reminder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRefillReminder();
                }
            }
        });

        view.findViewById(R.id.dr_appointment_reminder).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onAppointmentReminder();
                }
            }
        });

        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        ((View) view.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
    }

    @Override
    public void onAttach(Context c) {
        super.onAttach(c);

        // The host Context must implement Listener. Otherwise attaching fails at once with a
        // ClassCastException naming the class, not at the first tap.
        if (!(Listener.class.isAssignableFrom(c.getClass()))) {
            throw new ClassCastException(c.getClass().getName() + " must implement " + Listener.class.getName());
        }

        listener = (Listener) c;
    }
}
