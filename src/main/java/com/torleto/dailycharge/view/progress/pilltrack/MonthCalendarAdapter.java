/*
 * Builds the cells of one month's calendar grid and binds each cell to a day holder. setMonth
 * walks forward from the given date until the month number changes. It then prepends earlier dates
 * until the first cell is a Sunday, which is Joda day-of-week 7. Each date is paired with the
 * PillPast whose local track date matches it. The stored month number lets each holder blank out
 * the padding cells. The listener is handed over only when a holder is created, so it must be set
 * before the grid first lays out its cells.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.LocalDate;

public class MonthCalendarAdapter extends RecyclerView.Adapter {

    /**
     * Month-of-year number (1 to 12) of the shown month; holders compare each cell's date against
     * it to tell padding cells from real days.
     */
    private int days;
    /**
     * One pair per grid cell in display order; the second value is null when no record exists for
     * that date.
     */
    private List<Pair<LocalDate, PillPast>> days2;

    private PillTrackListener listener;

    @Override
    public int getItemCount() {
        return days2 == null ? 0 : days2.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createDayViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindDay((MonthDayViewHolder) holder, position);
    }

    public void setListener(PillTrackListener listener) {
        this.listener = listener;
    }

    public void bindDay(MonthDayViewHolder holder, int position) {
        holder.bind(days2.get(position), days);
    }

    public void setMonth(LocalDate month, List<PillPast> items) {
        days = month.getMonthOfYear();
        ArrayList<LocalDate> temp = new ArrayList<>();
        // The first pass always adds at least the given date, so temp.get(0) below is safe.
        while (month.getMonthOfYear() == days) {
            temp.add(month);
            month = month.plusDays(1);
        }
        // Prepend preceding days so the grid starts at the beginning of a week row
        month = temp.get(0);
        // Example: if the first date is a Wednesday (3), the loop prepends Tuesday, Monday and
        // Sunday, which is three padding cells.
        while (month.getDayOfWeek() != 7) {
            month = month.minusDays(1);
            temp.add(0, month);
        }
        // If two records share a date, the later one in items replaces the earlier one.
        Map<LocalDate, PillPast> pastMap = new HashMap<>(items.size());
        for (PillPast item : items) {
            pastMap.put(item.getLocalTrackDate(), item);
        }

        days2 = new ArrayList<>(temp.size());
        for (LocalDate dd : temp) {
            days2.add(new Pair<>(dd, pastMap.get(dd)));
        }


        notifyDataSetChanged();
    }

    public MonthDayViewHolder createDayViewHolder(ViewGroup parent, int viewType) {
        return new MonthDayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_day_view, parent, false), listener);
    }

}
