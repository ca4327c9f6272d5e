package com.torleto.dailycharge.view.progress.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.g.d_2;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.github.mikephil.charting.d.g_2;
import com.github.mikephil.charting.d.i;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/**
 * Plots up to six CD4 counts on a fixed 0..1500 axis with a dashed line at 500. Points below 500
 * are drawn a second time in the alternate colors.
 */
public class Cd4CountChart extends LabResultChart {

    public Cd4CountChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(List<LabResult> labResultList) {
        List<Entry> cd4Count = toEntries(labResultList);
        List<List<Entry>> dataSets = new ArrayList<>();

        List<Entry> clampedAllEntries = new ArrayList<>(); // clamped to 0..1500
        for (Entry entry : cd4Count) {
            clampedAllEntries.add(clampEntry(entry.i()));
        }
        dataSets.add(clampedAllEntries);

        for (int i = 0; i < cd4Count.size(); i++) {
            // Clamping never moves a value across 500, because 0 or below becomes 0 and above 1500
            // becomes 1500. This test therefore gives the same result on clamped or unclamped
            // values.
            if (cd4Count.get(i).c() < 500) {
                List<Entry> oneDataEntry = new ArrayList<Entry>();
                oneDataEntry.add(clampedAllEntries.get(i));
                dataSets.add(oneDataEntry);
            }
        }

        super.setChartData(dataSets,
                getResources().getColor(R.color.labresult_chart_cd4count_circle_color),
                getResources().getColor(R.color.labresult_chart_cd4count_item_color),
                getResources().getColor(R.color.labresult_chart_viral_load_circle_color),
                getResources().getColor(R.color.labresult_chart_viral_load_item_color));
    }

    @Override
    protected void a() {
        // Set before super.a(), whose loadStyleAttributes reads these fields back through
        // getChartItemColor() and getChartItemFillColor().
        chartItemColor = androidx.core.a.a_2.c(getContext(), R.color.labresult_chart_cd4count_circle_color);
        chartItemFillColor = androidx.core.a.a_2.c(getContext(), R.color.labresult_chart_cd4count_item_color);
        super.a();
    }

    @Override
    protected int getChartItemColor() {
        return chartItemColor;
    }

    @Override
    protected int getChartItemFillColor() {
        return chartItemFillColor;
    }

    @Override
    protected void setYAxis(i axisLeft) {
        super.setYAxis(axisLeft);
        axisLeft.m();
        axisLeft.a(getLimitLine());
        // These bounds match clampEntry, so every point stays on the plot. Change both together.
        axisLeft.c(1500.0F);
        axisLeft.b(0.0F);
        axisLeft.a(7, true);
    }

    private g_2 getLimitLine() {
        g_2 limitLine = new g_2(500.0F);
        limitLine.a(limitLineWidth);
        limitLine.a(limitLineDashLength, limitLineDashSpaceLength, limitLineDashPhase);
        limitLine.a(axisTextColor);
        return limitLine;
    }

    /**
     * Changes the entry in place. For example, 2000 becomes 1500, -5 becomes 0, and values from 1
     * to 1500 stay as they are.
     */
    private Entry clampEntry(Entry entry) {
        if ((entry.c() <= 0) || (entry.c() > 1500)) {
            entry.a((entry.c() <= 0) ? 0 : 1500);
        }
        return entry;
    }

    public List<Entry> toEntries(List<LabResult> labResults) {
        List<Entry> entries = new ArrayList<>();
        ArrayList<d_2<Long, Long>> cd4Pairs = new ArrayList<>();

        // Results without a CD4 count are skipped, so they use no x position.
        for (LabResult labResult : labResults) {
            Long cd4Count = labResult.getCd4Count();
            long timestamp = labResult.getTimestamp();

            if (cd4Count != null) {
                cd4Pairs.add(new d_2<Long, Long>(cd4Count, timestamp));
            }
        }

        int sizeLimit = Math.min(6, cd4Pairs.size());

        entries.clear();
        for (d_2<Long, Long> pair : cd4Pairs) {
            // Keeps only the first six results with a count. x counts down while each entry goes
            // to the front, so the list ends sorted by x with the first result rightmost. With 3
            // results the x values are 2, 1, 0.
            if (--sizeLimit < 0) break;
            entries.add(0, new Entry(sizeLimit, pair.a, pair.b)); // a = cd4 count, b = unix timestamp
        }

        return entries;
    }
}
