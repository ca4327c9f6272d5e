/*
 * Renders one day of the month grid as a single TextView and reports taps on it. bind stores the
 * day's PillPast as the view tag, so onClick passes the listener whatever record the cell last
 * showed, which is null for days without one. Days outside the shown month are blanked. Days
 * inside the month get a plain, fully tracked or partly tracked look.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;

import org.joda.time.LocalDate;

public class MonthDayViewHolder extends RecyclerView.ViewHolder implements
        View.OnClickListener {

    /**
     * The item view itself, cast to a TextView, so the inflated layout's root must be a TextView.
     */
    private TextView dayText;
    private int normalTextColor;
    private int trackedTextColor;

    private PillTrackListener listener;

    public MonthDayViewHolder(View itemView, PillTrackListener listener) {
        super(itemView);

        this.listener = listener;
        dayText = (TextView) itemView;
        dayText.setOnClickListener(this);
        normalTextColor = ContextCompat.getColor(itemView.getContext(), R.color.black_two);
        trackedTextColor = ContextCompat.getColor(itemView.getContext(), R.color.white);
    }

    /**
     * Holders are recycled, so the text and background must be reset explicitly for padding cells.
     */
    private void clearDay() {
        dayText.setText(null);
        dayText.setBackground(null);
    }

    private void showNormalDay(int day) {
        dayText.setText(String.valueOf(day));
        dayText.setBackground(null);
        dayText.setTextColor(normalTextColor);
    }

    private void showTrackedDay(int day) {
        dayText.setText(String.valueOf(day));
        dayText.setBackgroundResource(R.drawable.date_all_tracked_bg);
        dayText.setTextColor(trackedTextColor);
    }

    private void showPartialDay(int day) {
        dayText.setText(String.valueOf(day));
        dayText.setBackgroundResource(R.drawable.date_not_all_tracked_bd);
        dayText.setTextColor(trackedTextColor);
    }

    /**
     * month is a month-of-year number, so only the month part of date is compared and the year is
     * ignored.
     */
    public void bind(Pair<LocalDate, PillPast> dayPair, int month) {
        LocalDate date = dayPair.first;
        PillPast item = dayPair.second;
        dayText.setTag(item);
        boolean isVirtual = (item != null && item.isVirtual());

        if (month != date.getMonthOfYear()) {
            clearDay();
        } else {
            int dayNumber = date.getDayOfMonth();
            // A day shows as plain when it has no record, has no reminders, or is a virtual record
            // without all reminders tracked. Any case past the first two branches is a non-virtual
            // record with reminders not all tracked.
            if (item == null || !item.getRemindersListNotEmpty() || isVirtual && !item.getAllRemindersTracked()) {
                showNormalDay(dayNumber);
            } else if (item.getAllRemindersTracked()) {
                showTrackedDay(dayNumber);
            } else if (!item.getAllRemindersTracked() && !isVirtual) {
                showPartialDay(dayNumber);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onDayClick((PillPast) dayText.getTag());
        }
    }
}
