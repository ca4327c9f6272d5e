/*
 * Shows one month card with a title, a percent-tracked label and a seven-column grid of day cells
 * fed by MonthCalendarAdapter. The constructor neither finds the child views nor calls init.
 * monthTitle, percentText and daysRecycler must therefore be assigned, and init called, before
 * showMonth or setListener, because both use the adapter that init creates.
 */
package com.torleto.dailycharge.view.progress.pilltrack;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.PillPast;
import com.torleto.dailycharge.view.DateFormats;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import org.joda.time.LocalDate;

public class PillTrackMonthView extends FrameLayout {

    protected TextView monthTitle;
    protected TextView percentText;
    protected RecyclerView daysRecycler;

    private MonthCalendarAdapter adapter;


    public PillTrackMonthView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Share of days with reminders whose reminders were all tracked; virtual days count only when fully tracked
    private static int computePercentTracked(List<PillPast> items) {
        int allTracked = 0;
        int planned = 0;

        for (PillPast item : items) {
            if (item.isVirtual() && (!item.getRemindersListNotEmpty() || !item.getAllRemindersTracked()) || !item.getRemindersListNotEmpty()) {
                continue;
            }

            planned++;
            if (item.getAllRemindersTracked()) {
                allTracked++;
            }
        }

        // The zero check on planned also prevents division by zero when no day has reminders.
        if (allTracked == 0 || planned == 0) return 0;

        // The ratio is rounded to two decimals before scaling. So 2 of 3 gives 0.67, which becomes
        // 67, and 1 of 3 gives 0.33, which becomes 33.
        return new BigDecimal(allTracked)
                .divide(new BigDecimal(planned), 2, RoundingMode.HALF_UP)
                .multiply(new BigDecimal(100))
                .intValue();
    }


    protected void init() {
        adapter = new MonthCalendarAdapter();


        // Seven columns, so each row of the grid is one week starting on Sunday. The grid never
        // scrolls vertically by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        daysRecycler.setLayoutManager(layoutManager);
        daysRecycler.setAdapter(adapter);

    }

    public void showMonth(LocalDate date, List<PillPast> items) {
        monthTitle.setText(DateFormats.formatMonthYear(date.toDate()));
        // The percentage is computed from the same items list that is passed to the grid, so both
        // reflect the same records.
        percentText.setText(getResources().getString(R.string.percent_tracked, computePercentTracked(items)));

        adapter.setMonth(date, items);
    }

    public void setListener(PillTrackListener listener) {
        adapter.setListener(listener);
    }
}
