/*
 * Base line chart for lab results. It loads sizes and colours from resources, turns off touch,
 * legend, description and the right axis, and styles the bottom and left axes. Subclasses supply
 * the chart item colours and extend setYAxis. They hand setChartData a list of entry lists: list 0
 * holds every point, and later lists hold points to be drawn again in a second colour pair. X
 * values must equal entry positions 0..n-1, because the bottom-axis formatter looks up the entry
 * at index (int) x in dataset 0 and prints its Long data as month and two-digit year.
 */
package com.torleto.dailycharge.view.progress.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.torleto.dailycharge.R;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class LabResultChart extends LineChart {
    /**
     * This is static, so all instances share it. DateFormat.format given a Long treats it as
     * milliseconds since the epoch.
     */
    private static final DateFormat xAxisDateFormat = new SimpleDateFormat("M/yy", Locale.US);

    private float axisLineWidth;
    private float circleRadius;
    private float circleHoleRadius;
    protected int axisTextColor;
    /**
     * loadStyleAttributes fills these widths, dash sizes, offsets and the axis colour during init,
     * and subclass axis setup reads them.
     */
    protected float limitLineWidth;
    protected float datasetLineWidth;
    protected float limitLineDashLength;
    protected float limitLineDashSpaceLength;
    protected float limitLineDashPhase;
    protected float xAxisOffset;
    protected float yAxisOffset;
    private int lineToCircleColor;
    /**
     * Subclasses set these two before calling super.init, and loadStyleAttributes then reassigns
     * them from the abstract getters.
     */
    protected int chartItemFillColor;
    protected int chartItemColor;

    public LabResultChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Builds one dataset with the shared line and circle styling. The index only decides which
     * colour pair the circles get.
     */
    private LineDataSet createDataSet(List<Entry> values,
                            int index,
                            int defaultColor,
                            int defaultFillColor,
                            int outOfRange,
                            int outOfRangeFill) {
        // A null label causes no visible gap, because configureChart disables the legend.
        LineDataSet dataSet = new LineDataSet(values, null);
        dataSet.resetCircleColors();

        // Set up line color.
        dataSet.setColor(lineToCircleColor);
        // Line width.
        dataSet.setLineWidth(datasetLineWidth);

        // Customize radius of the circle and the internal hole.
        dataSet.setCircleRadius(circleRadius);
        dataSet.setCircleHoleRadius(circleHoleRadius);

        // Do not show value at each point.
        dataSet.setDrawValues(false);

        // Customize fill colors for each data set. Dataset at index 0 will
        // contain all entries, each of the other datasets containing sub
        // portion of the values.
        applyDataSetColors(dataSet, index, defaultColor, defaultFillColor, outOfRange, outOfRangeFill);
        return dataSet;
    }

    private void applyDataSetColors(LineDataSet dataSet,
                                    int index,
                                    int datasetAtIndex0Color,
                                    int datasetAtIndex0FillColor,
                                    int anotherDatasetColor,
                                    int anotherDatasetFillColor) {
        // Dataset 0 holds every point, so it takes the default pair. Any higher index is a
        // highlight set and takes the out-of-range pair.
        if (index == 0) {
            dataSet.setCircleColor(datasetAtIndex0Color);
            dataSet.setCircleHoleColor(datasetAtIndex0FillColor);
        } else {
            dataSet.setCircleColor(anotherDatasetColor);
            dataSet.setCircleHoleColor(anotherDatasetFillColor);
        }
    }

    private void configureChart() {
        getDescription().setEnabled(false);
        setTouchEnabled(false);
        setDrawGridBackground(false);
        getLegend().setEnabled(false);
        setDragEnabled(false);
        setScaleEnabled(false);

        // These calls go through overridable methods so each subclass can add its range, limit
        // lines and label formatter after the shared styling.
        setYAxis(getAxisLeft());
        setXAxis(getXAxis());

        getAxisRight().setEnabled(false);
    }

    private void loadStyleAttributes() {
        TypedValue outValue = new TypedValue();
        // getFloat reinterprets the stored data as a float, so each of these resources has to be a
        // float-typed value. This code uses the numbers as given, with no density scaling.
        getResources().getValue(R.dimen.chart_labresults_limit_line_width, outValue, true);
        limitLineWidth = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_axis_line_width, outValue, true);
        axisLineWidth = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_dataset_line_width, outValue, true);
        datasetLineWidth = outValue.getFloat();
        getResources().getValue(R.dimen.chart_labresults_circle_radius, outValue, true);
        circleRadius = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_circle_hole_radius, outValue, true);
        circleHoleRadius = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_limit_line_dash_line_length, outValue, true);
        limitLineDashLength = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_limit_line_dash_line_space_length, outValue, true);
        limitLineDashSpaceLength = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_limit_line_dash_phase, outValue, true);
        limitLineDashPhase = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_y_axis_offset, outValue, true);
        yAxisOffset = outValue.getFloat();

        getResources().getValue(R.dimen.chart_labresults_x_axis_offset, outValue, true);
        xAxisOffset = outValue.getFloat();

        lineToCircleColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.labresult_chart_line_to_circle_color);
        // Subclasses return the fields they set before super.init, so these assignments keep the
        // values already there.
        chartItemColor = getChartItemColor();
        chartItemFillColor = getChartItemFillColor();
        axisTextColor = androidx.core.content.ContextCompat.getColor(getContext(), R.color.labresult_chart_axis_text_color);
    }

    protected abstract int getChartItemColor();

    protected abstract int getChartItemFillColor();

    @Override
    protected void init() {
        // Library setup comes first, then resources, then configureChart, which needs the loaded
        // widths and colours. In any other order the axes would be styled with zero widths and
        // colours.
        super.init();
        loadStyleAttributes();
        configureChart();
    }

    /**
     * Updates the chart in place when it already has datasets, and otherwise builds new LineData.
     * Callers must put the all-points list first, because colours are chosen by index.
     */
    protected void setChartData(List<List<Entry>> dataSets,
                                int defaultColor,
                                int defaultFillColor,
                                int outOfRange,
                                int outOfRangeFill) {
        LineDataSet dataSet;
        ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> dataSets1;
        if (getData() != null &&
                getData().getDataSetCount() > 0) {
            // The list from getDataSets is edited in place, and the cast assumes it is an
            // ArrayList.
            dataSets1 = (ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet>)getData().getDataSets();
            // Walking up to the larger size covers three cases per index: shrink, grow or
            // overwrite. Example with 3 old sets and 1 new: index 0 is overwritten, index 1
            // removes at 1 until one set is left, and index 2 does nothing. With 1 old set and 3
            // new, indexes 1 and 2 append fresh datasets.
            int count = Math.max(dataSets1.size(), dataSets.size());
            for (int i = 0; i < count; i++) {
                dataSet = (LineDataSet) getData().getDataSetByIndex(i);
                if (i > dataSets.size() - 1) {
                    while (dataSets1.size() > dataSets.size())
                        dataSets1.remove(i);
                } else if (i > dataSets1.size() - 1) {
                    if (dataSets.size() > i)
                        dataSets1.add(createDataSet(dataSets.get(i), i, defaultColor, defaultFillColor, outOfRange, outOfRangeFill));
                } else if ((dataSets1.size() > i) &&
                        (dataSets.size() > i)) {
                    dataSet.setValues(dataSets.get(i));
                    // Colours are reapplied because the caller may pass a different colour pair
                    // from the one the reused dataset was built with.
                    applyDataSetColors(dataSet, i, defaultColor, defaultFillColor, outOfRange, outOfRangeFill);
                    dataSets1.set(i, dataSet);
                }
            }
            // Both notifications follow the in-place edits so the data recalculates its bounds and
            // the chart its axes before redrawing.
            getData().notifyDataChanged();
            notifyDataSetChanged();
        } else {
            dataSets1 = new ArrayList<>();
            for (int i = 0; i < dataSets.size(); i++) {
                dataSets1.add(createDataSet(dataSets.get(i), i, defaultColor, defaultFillColor, outOfRange, outOfRangeFill));
            }
            setData(new LineData(dataSets1));
        }

        // Forcing one label per point of dataset 0 puts labels on x = 0, 1, ..., n-1, which the
        // date formatter can resolve. With a single point the label count is left alone, and the
        // formatter labels only x = 0.
        if (dataSets.size() > 0 && dataSets.get(0).size() > 1)
            getXAxis().setLabelCount(dataSets.get(0).size(), true);
    }

    protected void setXAxis(com.github.mikephil.charting.components.XAxis axisBottom) {
        axisBottom.setPosition(com.github.mikephil.charting.components.XAxis.XAxisPosition.BOTTOM);
        axisBottom.setDrawGridLines(false);
        axisBottom.setAxisLineWidth(axisLineWidth);
        axisBottom.setTextColor(axisTextColor);
        axisBottom.setValueFormatter(new DateAxisFormatter());
        axisBottom.setYOffset(xAxisOffset);
    }

    protected void setYAxis(com.github.mikephil.charting.components.YAxis axisLeft) {
        axisLeft.removeAllLimitLines();
        axisLeft.disableGridDashedLine();
        axisLeft.setDrawZeroLine(false);
        axisLeft.setAxisLineWidth(axisLineWidth);
        axisLeft.setTextColor(axisTextColor);
        axisLeft.setDrawAxisLine(true);
        axisLeft.setXOffset(yAxisOffset);
    }

    /**
     * Turns a bottom-axis position into the date of the dataset 0 entry at that index.
     */
    private class DateAxisFormatter implements IAxisValueFormatter {
        @Override
        public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
            com.github.mikephil.charting.interfaces.datasets.ILineDataSet lineDataSet = LabResultChart.this.getLineData().getDataSetByIndex(0); // Dataset at index 0 holds all entries
            // The bounds check keeps (int) value a valid index, and any position outside
            // 0..count-1 gets an empty label. Example: with four points, 2.0 formats entry 2 and
            // 4.0 is blank.
            if (lineDataSet.getEntryCount() > 1 && lineDataSet.getEntryCount() > value && value >= 0) // two or more dots
                return formatDate((int)value);
            else if (lineDataSet.getEntryCount() == 1 && value == 0) // only one dot
                return formatDate(0);
            else
                return "";
        }

        private String formatDate(int cd4ListIndex) {
            // Entry data is the Long timestamp set in toEntries. The lookup is by position, which
            // matches x because x runs 0..n-1.
            Long timestamp = (Long)getLineData().getDataSetByIndex(0).getEntryForIndex(cd4ListIndex).getData();
            return xAxisDateFormat.format(timestamp);
        }
    }
}
