/*
 * Plots up to six CD4 counts on a fixed 0 to 1500 scale, with a dashed reference line at 500.
 * setValues gets entries from toEntries and clamps copies of them into range. It then passes
 * setChartData one dataset holding every point, plus a single-point dataset for each count below
 * 500, which takes the second colour pair. init sets the item colours before the base init so the
 * base class can read them back, and setYAxis adds the fixed range and limit line on top of the
 * shared axis styling.
 */
package com.torleto.dailycharge.view.progress.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.util.Pair;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class Cd4CountChart extends LabResultChart {

    public Cd4CountChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(List<LabResult> labResultList) {
        List<Entry> cd4Count = toEntries(labResultList);
        List<List<Entry>> dataSets = new ArrayList<>();

        List<Entry> clampedAllEntries = new ArrayList<>(); // clamped to 0..1500
        for (Entry entry : cd4Count) {
            // Copies leave the unclamped values in cd4Count, and the threshold test below reads
            // those values.
            clampedAllEntries.add(clampEntry(entry.copy()));
        }
        dataSets.add(clampedAllEntries);

        for (int i = 0; i < cd4Count.size(); i++) {
            // The test uses the raw count. A count of 320 gets its own dataset holding the same
            // clamped Entry object as dataset 0, so that point is drawn again in the second colour
            // pair.
            if (cd4Count.get(i).getY() < 500) {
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
    protected void init() {
        // These must be set before super.init, because loadStyleAttributes reassigns these fields
        // from getChartItemColor and getChartItemFillColor, which return them.
        chartItemColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.labresult_chart_cd4count_circle_color);
        chartItemFillColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.labresult_chart_cd4count_item_color);
        super.init();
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
    protected void setYAxis(YAxis axisLeft) {
        super.setYAxis(axisLeft);
        axisLeft.removeAllLimitLines();
        axisLeft.addLimitLine(getLimitLine());
        // Seven forced labels over 0..1500 fall every 250, so 500 gets a label level with the
        // limit line.
        axisLeft.setAxisMaximum(1500.0F);
        axisLeft.setAxisMinimum(0.0F);
        axisLeft.setLabelCount(7, true);
    }

    private LimitLine getLimitLine() {
        LimitLine limitLine = new LimitLine(500.0F);
        limitLine.setLineWidth(limitLineWidth);
        limitLine.enableDashedLine(limitLineDashLength, limitLineDashSpaceLength, limitLineDashPhase);
        limitLine.setLineColor(axisTextColor);
        return limitLine;
    }

    private Entry clampEntry(Entry entry) {
        // Example: 1800 becomes 1500 and -20 becomes 0, while values in (0, 1500] pass through
        // unchanged.
        if ((entry.getY() <= 0) || (entry.getY() > 1500)) {
            entry.setY((entry.getY() <= 0) ? 0 : 1500);
        }
        return entry;
    }

    public List<Entry> toEntries(List<LabResult> labResults) {
        List<Entry> entries = new ArrayList<>();
        ArrayList<Pair<Long, Long>> cd4Pairs = new ArrayList<>();

        for (LabResult labResult : labResults) {
            Long cd4Count = labResult.getCd4Count();
            long timestamp = labResult.getTimestamp();

            if (cd4Count != null) {
                cd4Pairs.add(new Pair<Long, Long>(cd4Count, timestamp));
            }
        }

        int sizeLimit = Math.min(6, cd4Pairs.size());

        entries.clear();
        // Only the first six pairs in list order are kept. Each one is inserted at the front with
        // a falling x, so the list ends up sorted by x. For pairs A, B, C the result is C at x 0,
        // B at 1 and A at 2, which puts the first pair rightmost.
        for (Pair<Long, Long> pair : cd4Pairs) {
            if (--sizeLimit < 0) break;
            entries.add(0, new Entry(sizeLimit, pair.first, pair.second)); // a = cd4 count, b = unix timestamp
        }

        return entries;
    }
}
