/*
 * Hosts a one-row, seven-column grid backed by WeeklyCalendarAdapter and passes weeks through to
 * it. The constructor sets nothing up. daysRecycler must be assigned and init called before
 * setWeek, which uses the adapter that init creates.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.model.entity.PillPast;

import java.util.List;

import org.joda.time.LocalDate;

public class WeeklyCalendarView extends FrameLayout {

    protected RecyclerView daysRecycler;

    private WeeklyCalendarAdapter adapter;

    public WeeklyCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void init() {
        adapter = new WeeklyCalendarAdapter();


        // Seven columns hold the seven cells that setWeek always produces, so a week fills exactly
        // one row that never scrolls vertically.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        daysRecycler.setLayoutManager(layoutManager);
        daysRecycler.setAdapter(adapter);

    }

    public void setWeek(LocalDate date, List<PillPast> items) {
        adapter.setWeek(date, items);
    }
}
