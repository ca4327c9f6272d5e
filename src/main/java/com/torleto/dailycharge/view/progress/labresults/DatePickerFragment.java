/*
 * Shows a date picker dialog that opens on the date of a millisecond timestamp and passes the
 * picked date to the listener returned by getCallback(). show stores the timestamp in the fragment
 * arguments, readArguments copies it into timestampMillis, and onCreateDialog splits it into the
 * year, month and day fields the dialog starts on.
 */
package com.torleto.dailycharge.view.progress.labresults;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.torleto.dailycharge.view.dialog.BaseConfirmationDialog;

import java.util.Calendar;

/**
 * A date picker that opens at a given timestamp and reports the chosen date through getCallback().
 */
public class DatePickerFragment extends BaseConfirmationDialog<DatePickerDialog.OnDateSetListener> {

    private static final String TAG = DatePickerDialog.class.getName();
    /**
     * Key under which show stores the timestamp and readArguments reads it back.
     */
    private static final String ARGUMENT_TIMESTAMP = "arg_timestamp";

    /**
     * Set by readArguments; holds Long.MIN_VALUE when the arguments lack the key.
     */
    private long timestampMillis;

    public DatePickerFragment() {
        super(DatePickerDialog.OnDateSetListener.class);
    }

    /**
     * The timestamp travels in the arguments and comes back through readArguments.
     */
    public static void show(FragmentManager manager, long timestampMillis) {
        DatePickerFragment fragment = new DatePickerFragment();
        Bundle arguments = new Bundle();
        arguments.putLong(ARGUMENT_TIMESTAMP, timestampMillis);
        fragment.setArguments(arguments);

        showDialog(manager, fragment, TAG);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Calendar.getInstance uses the device's default time zone, so the fields give the local
        // date of the timestamp; MONTH is zero-based, which is the form DatePickerDialog takes.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timestampMillis);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);


        DatePickerDialog dialog = new DatePickerDialog(getActivity(), getCallback(),
                year, month, day);

        // Caps the pickable range at the current moment, so no date after today can be chosen.
        dialog.getDatePicker().setMaxDate(System.currentTimeMillis());

        return dialog;
    }

    @Override
    protected void readArguments(Bundle arguments) {
        timestampMillis = arguments.getLong(ARGUMENT_TIMESTAMP, Long.MIN_VALUE);
    }
}
