/*
 * Builds seven consecutive day cells starting at the given date and styles each one by its
 * PillPast record. setWeek pairs each date with the record whose local track date matches,
 * rebuilds the list and notifies the RecyclerView. The nested holder writes the Joda day-of-week
 * number as text, from 1 for Monday to 7 for Sunday. It picks the background with the same empty,
 * fully tracked and partly tracked rule used by the month grid. Unlike the month grid, there are
 * no padding cells and no tap handling.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class WeeklyCalendarAdapter extends RecyclerView.Adapter {

    /**
     * Null until the first setWeek call, so getItemCount reports zero before then.
     */
    private List<Pair<LocalDate, PillPast>> days;

    @Override
    public int getItemCount() {
        return days == null ? 0 : days.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDay((WeekDayViewHolder) holder, position);
    }

    public void bindDay(WeekDayViewHolder holder, int position) {
        holder.bind(days.get(position));
    }

    public void setWeek(LocalDate day, List<PillPast> items) {
        ArrayList<LocalDate> temp = new ArrayList<>(7);
        // The start date need not be a Monday. Example: starting on a Thursday gives the texts 4,
        // 5, 6, 7, 1, 2 and 3.
        for (int i = 0; i < 7; i++) {
            temp.add(day.plusDays(i));
        }

        // Records dated outside the seven days are never looked up. For a duplicate date, the
        // later record wins.
        Map<LocalDate, PillPast> pastMap = new HashMap<>(items.size());
        for (PillPast item : items) {
            pastMap.put(item.getLocalTrackDate(), item);
        }

        days = new ArrayList<>(7);
        for (LocalDate dd : temp) {
            days.add(new Pair<>(dd, pastMap.get(dd)));
        }

        notifyDataSetChanged();
    }

    public WeekDayViewHolder createDayViewHolder(ViewGroup parent, int viewType) {
        return new WeekDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.weekly_calendar_day_view, parent, false));
    }

    class WeekDayViewHolder extends RecyclerView.ViewHolder {

        private TextView dayText;
        private int normalTextColor;
        private int trackedTextColor;


        public WeekDayViewHolder(View itemView) {
            super(itemView);

            dayText = (TextView) itemView;
            normalTextColor = ContextCompat.getColor(itemView.getContext(), R.color.black_two);
            trackedTextColor = ContextCompat.getColor(itemView.getContext(), R.color.white);

        }

        /**
         * Unlike the month cell, a day without a record still shows its number over the empty-date
         * background.
         */
        private void showEmptyDay() {
            dayText.setBackgroundResource(R.drawable.date_empty_bg);
            dayText.setTextColor(normalTextColor);
        }

        private void showTrackedDay() {
            dayText.setBackgroundResource(R.drawable.date_all_tracked_bg);
            dayText.setTextColor(trackedTextColor);
        }

        private void showPartialDay() {
            dayText.setBackgroundResource(R.drawable.date_not_all_tracked_bd);
            dayText.setTextColor(trackedTextColor);
        }

        void bind(Pair<LocalDate, PillPast> dayPair) {
            LocalDate date = dayPair.first;
            // Joda numbering runs from 1 for Monday to 7 for Sunday.
            int dayOfWeek = date.dayOfWeek().get();

            PillPast item = dayPair.second;
            dayText.setText(String.valueOf(dayOfWeek));
            boolean isVirtual = (item != null && item.isVirtual());

            // A day shows as empty when it has no record, has no reminders, or is a virtual record
            // not fully tracked. Any case past the second branch is a non-virtual record that is
            // only partly tracked.
            if (item == null || !item.getRemindersListNotEmpty() || isVirtual && !item.getAllRemindersTracked()) {
                showEmptyDay();
            } else if (item.getAllRemindersTracked()) {
                showTrackedDay();
            } else if (!item.getAllRemindersTracked() && !isVirtual) {
                showPartialDay();
            }
        }
    }
}
