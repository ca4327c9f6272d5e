/*
 * Plots up to six viral load results on a compressed 0 to 180 chart scale. Each 30 units above 60
 * covers one decade, and the range up to 100 is split at 50. setValues gets entries from toEntries
 * and maps copies of them through mapToChartScale. It passes setChartData one dataset of all
 * points, plus a single-point dataset in the CD4 colour pair for each raw value at or below 50.
 * setYAxis adds a solid line at 0, a dashed line at 30 (raw 50) and a formatter that labels only
 * the band marks.
 */
package com.torleto.dailycharge.view.progress.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;

import androidx.core.util.Pair;

import com.torleto.dailycharge.R;
import com.torleto.dailycharge.model.entity.LabResult;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

public class ViralLoadChart extends LabResultChart {

    public ViralLoadChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setValues(List<LabResult> labResultList) {
        List<Entry> viralLoadCount = toEntries(labResultList);
        List<List<Entry>> dataSets = new ArrayList<>();
        List<Entry> mappedAllEntries = new ArrayList<>(); // mapped to the chart scale
        for (Entry entry : viralLoadCount) {
            mappedAllEntries.add(mapToChartScale(entry.copy()));
        }
        dataSets.add(mappedAllEntries);

        for (int i = 0; i < viralLoadCount.size(); i++) {
            // The test reads the unmapped value, so the cut-off is raw 50, which mapToChartScale
            // places at 30, on the dashed line.
            if (viralLoadCount.get(i).getY() <= 50) {
                List<Entry> oneDataEntry = new ArrayList<Entry>();
                oneDataEntry.add(mappedAllEntries.get(i));
                dataSets.add(oneDataEntry);
            }
        }

        // Here the viral load colours set in init are the default pair, and the CD4 colours mark
        // the highlighted points.
        super.setChartData(dataSets,
                chartItemColor,
                chartItemFillColor,
                getResources().getColor(R.color.labresult_chart_cd4count_circle_color),
                getResources().getColor(R.color.labresult_chart_cd4count_item_color));
    }

    @Override
    protected void init() {
        // These must be set before super.init, since loadStyleAttributes reassigns these fields
        // from getChartItemColor and getChartItemFillColor.
        chartItemColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.labresult_chart_viral_load_circle_color);
        chartItemFillColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.labresult_chart_viral_load_item_color);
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

        LimitLine zeroLine = new LimitLine(0);
        zeroLine.setLineWidth(limitLineWidth);
        zeroLine.setLineColor(axisTextColor);
        axisLeft.addLimitLine(zeroLine);
        axisLeft.addLimitLine(getLimitLine());
        axisLeft.setAxisMaximum(180.0F);
        axisLeft.setAxisMinimum(0.0F);
        // Labels are not forced. Wherever the axis places them, only exact multiples of 30 from 30
        // to 180 get text from ViralLoadValueFormatter, and 0 is left blank.
        axisLeft.setLabelCount(6, false);
        axisLeft.setValueFormatter(new ViralLoadValueFormatter());
    }

    private LimitLine getLimitLine() {
        LimitLine limitLine = new LimitLine(30f);
        limitLine.setLineWidth(limitLineWidth);
        limitLine.enableDashedLine(limitLineDashLength, limitLineDashSpaceLength, limitLineDashPhase);
        limitLine.setLineColor(axisTextColor);
        return limitLine;
    }

    //                       0-------|-------|-------|--------|---------|----------|-------- Y visual values of ViralLoadChart
    //                       0       30      60      90       120       150        180
    // Original viral load   0       50      100     1K       10K       100K       1M
    private Entry mapToChartScale(Entry entry) {
        // 0 ~ 100 map to 0 ~ 60
        // 100 ~ 1000 map to 60 ~ 90
        // 1000 ~ 10000 map to 90 ~ 120
        // 10000 ~ 100000 map to 120 ~ 150
        // 100000 ~ 1000000 map to 150 ~ 180
        if (0 < entry.getY() && entry.getY() < 100) {
            float value;
            if (entry.getY() <= 50)
                value = interpolate(entry.getY(), 0, 50, 0, 30);
            else
                value = interpolate(entry.getY(), 50, 100, 30, 60);
            entry.setY(value);
        } else if (100 <= entry.getY() && entry.getY() < 1000) {
            entry.setY(interpolate(entry.getY(), 100, 1000, 60, 90));
        } else if (1000 <= entry.getY() && entry.getY() < 10000) {
            entry.setY(interpolate(entry.getY(), 1000, 10000, 90, 120));
        } else if (10000 <= entry.getY() && entry.getY() < 100000) {
            entry.setY(interpolate(entry.getY(), 10000, 100000, 120, 150));
        } else if (100000 <= entry.getY() && entry.getY() < 1000000) {
            entry.setY(interpolate(entry.getY(), 100000, 1000000, 150, 180));
        } else if (entry.getY() >= 1000000) {
            entry.setY(interpolate(1000000, 100000, 1000000, 150, 180));
        }
        return entry;
    }

    // Y axis labels for the values produced by mapToChartScale.
    private class ViralLoadValueFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
            // Exact float equality matches only label positions that land exactly on these values,
            // and every other position prints nothing.
            if (value == 30) {
                return "\u226450";
            } else if (value == 60) {
                return "100";
            } else if (value == 90) {
                return "1K";
            } else if (value == 120) {
                return "10K";
            } else if (value == 150) {
                return "100K";
            } else if (value == 180) {
                return "1M+";
            }
            return "";
        }
    }

    /**
     * Linear map of input from [inputMin, inputMax] to [targetMin, targetMax]. For 500 in
     * 100..1000 mapped onto 60..90 it gives 400 * 30 / 900 + 60, about 73.3.
     */
    private float interpolate(float input, float inputMin, float inputMax, float targetMin, float targetMax) {
        return ((input - inputMin) *
                (targetMax - targetMin)) /
                (inputMax - inputMin) + targetMin;
    }

    public List<Entry> toEntries(List<LabResult> labResults) {
        List<Entry> entries = new ArrayList<>();
        ArrayList<Pair<Long, Long>> viralLoadPairs = new ArrayList<>();

        for (LabResult labResult : labResults) {
            Long viralLoadCount = labResult.getViralLoad();
            long timestamp = labResult.getTimestamp();

            if (viralLoadCount != null) {
                viralLoadPairs.add(new Pair<Long, Long>(viralLoadCount, timestamp));
            }
        }

        int sizeLimit = Math.min(6, viralLoadPairs.size());

        entries.clear();
        // Keeps the first six pairs in list order and inserts each one at the front with a falling
        // x. For pairs A, B, C the list reads C at x 0, B at 1 and A at 2, so the first pair lands
        // rightmost.
        for (Pair<Long, Long> pair : viralLoadPairs) {
            if (--sizeLimit < 0) break;
            entries.add(0, new Entry(sizeLimit, pair.first, pair.second)); // a = viral load, b = unix timestamp
        }
        Log.d("ViralLoadChart", "viralLoads = " + entries.toString());

        return entries;
    }
}
