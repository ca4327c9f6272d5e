package com.torleto.dailycharge.view.progress.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.torleto.dailycharge.R;
import com.github.mikephil.charting.c.e_2;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.h;
import com.github.mikephil.charting.data.i;
import com.github.mikephil.charting.e.d_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Base for the lab result line charts. Dataset 0 holds every point, and each further dataset holds
 * one point drawn over it in the out-of-range colors. Touch, drag, scaling, legend, description
 * and the right axis are all turned off.
 */
public abstract class LabResultChart extends e_2 {
    /**
     * Month without padding and a two-digit year, fixed to the US locale so it does not follow
     * device settings.
     */
    private static final DateFormat xAxisDateFormat = new SimpleDateFormat("M/yy", Locale.US);

    private float axisLineWidth;
    private float circleRadius;
    private float circleHoleRadius;
    protected int axisTextColor;
    protected float limitLineWidth;
    protected float datasetLineWidth;
    protected float limitLineDashLength;
    protected float limitLineDashSpaceLength;
    protected float limitLineDashPhase;
    protected float xAxisOffset;
    protected float yAxisOffset;
    private int lineToCircleColor;
    protected int chartItemFillColor;
    protected int chartItemColor;

    public LabResultChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private i createDataSet(List<Entry> values,
                            int index,
                            int defaultColor,
                            int defaultFillColor,
                            int outOfRange,
                            int outOfRangeFill) {
        i dataSet = new i(values, null);
        dataSet.D();

        // Set up line color.
        dataSet.b(lineToCircleColor);
        // Line width.
        dataSet.d(datasetLineWidth);

        // Customize radius of the circle and the internal hole.
        dataSet.b(circleRadius);
        dataSet.c(circleHoleRadius);

        // Do not show value at each point.
        dataSet.a(false);

        // Customize fill colors for each data set. Dataset at index 0 will
        // contain all entries, each of the other datasets containing sub
        // portion of the values.
        applyDataSetColors(dataSet, index, defaultColor, defaultFillColor, outOfRange, outOfRangeFill);
        return dataSet;
    }

    private void applyDataSetColors(i dataSet,
                                    int index,
                                    int datasetAtIndex0Color,
                                    int datasetAtIndex0FillColor,
                                    int anotherDatasetColor,
                                    int anotherDatasetFillColor) {
        // Only index 0 gets the default colors. Every other index gets the out-of-range pair,
        // whatever its position.
        if (index == 0) {
            dataSet.f(datasetAtIndex0Color);
            dataSet.g(datasetAtIndex0FillColor);
        } else {
            dataSet.f(anotherDatasetColor);
            dataSet.g(anotherDatasetFillColor);
        }
    }

    private void configureChart() {
        getDescription().c(false);
        setTouchEnabled(false);
        setDrawGridBackground(false);
        getLegend().c(false);
        setDragEnabled(false);
        setScaleEnabled(false);

        setYAxis(getAxisLeft());
        setXAxis(getXAxis());

        getAxisRight().c(false);
    }

    /**
     * getFloat() reads the raw resource value with no density scaling, so these dimen entries must
     * be declared as plain floats.
     */
    private void loadStyleAttributes() {
        TypedValue outValue = new TypedValue();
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

        lineToCircleColor = androidx.core.a.a_2.c(getContext(), R.color.labresult_chart_line_to_circle_color);
        // Subclasses return these same fields, so this keeps the colors they set before calling
        // super.a().
        chartItemColor = getChartItemColor();
        chartItemFillColor = getChartItemFillColor();
        axisTextColor = androidx.core.a.a_2.c(getContext(), R.color.labresult_chart_axis_text_color);
    }

    protected abstract int getChartItemColor();

    protected abstract int getChartItemFillColor();

    @Override
    protected void a() {
        super.a();
        // Order matters: styles must be loaded before configureChart, because setXAxis and
        // setYAxis read these widths, offsets and colors.
        loadStyleAttributes();
        configureChart();
    }

    /**
     * When data already exists, the existing datasets are reused. Surplus ones are removed,
     * missing ones are created, and shared indexes get the new entries and colors, followed by the
     * change notifications. Otherwise a fresh set of datasets is built.
     */
    protected void setChartData(List<List<Entry>> dataSets,
                                int defaultColor,
                                int defaultFillColor,
                                int outOfRange,
                                int outOfRangeFill) {
        i dataSet;
        ArrayList<com.github.mikephil.charting.g.b.e_2> dataSets1;
        if (getData() != null &&
                getData().d() > 0) {
            dataSets1 = (ArrayList<com.github.mikephil.charting.g.b.e_2>)getData().i();
            int count = Math.max(dataSets1.size(), dataSets.size());
            for (int i = 0; i < count; i++) {
                dataSet = (i) getData().a(i);
                if (i > dataSets.size() - 1) {
                    if (dataSets1.size() > i)
                        dataSets1.remove(i);
                } else if (i > dataSets1.size() - 1) {
                    if (dataSets.size() > i)
                        dataSets1.add(createDataSet(dataSets.get(i), i, defaultColor, defaultFillColor, outOfRange, outOfRangeFill));
                } else if ((dataSets1.size() > i) &&
                        (dataSets.size() > i)) {
                    dataSet.a(dataSets.get(i));
                    applyDataSetColors(dataSet, i, defaultColor, defaultFillColor, outOfRange, outOfRangeFill);
                    dataSets1.set(i, dataSet);
                }
            }
            getData().b();
            h();
        } else {
            dataSets1 = new ArrayList<>();
            for (List<Entry> dataSetItem : dataSets) {
                dataSets1.add(createDataSet(dataSetItem, dataSets.indexOf(dataSetItem), defaultColor, defaultFillColor, outOfRange, outOfRangeFill));
            }
            setData(new h(dataSets1));
        }

        // Applied only when dataset 0 has two or more points. With a single point, the x formatter
        // labels position 0 alone.
        if (dataSets.size() > 0 && dataSets.get(0).size() > 1)
            getXAxis().a(dataSets.get(0).size(), true);
    }

    protected void setXAxis(com.github.mikephil.charting.d.h axisBottom) {
        axisBottom.a(com.github.mikephil.charting.d.h.a_2.BOTTOM);
        axisBottom.a(false);
        axisBottom.a(axisLineWidth);
        axisBottom.c(axisTextColor);
        axisBottom.a(new DateAxisFormatter());
        axisBottom.g(xAxisOffset);
    }

    protected void setYAxis(com.github.mikephil.charting.d.i axisLeft) {
        axisLeft.m();
        axisLeft.r();
        axisLeft.d(false);
        axisLeft.a(axisLineWidth);
        axisLeft.c(axisTextColor);
        axisLeft.b(true);
        axisLeft.f(yAxisOffset);
    }

    /**
     * Treats the axis value as an index into dataset 0, which works because toEntries gives x
     * positions 0..n-1. Each entry's data must be a Long timestamp. DateFormat.format() reads a
     * Number as milliseconds since the epoch.
     */
    private class DateAxisFormatter implements d_2 {
        @Override
        public String a(float value, com.github.mikephil.charting.d.a_2 axis) {
            com.github.mikephil.charting.g.b.e_2 lineDataSet = LabResultChart.this.getLineData().a(0); // Dataset at index 0 holds all entries
            // Fractions are truncated, so 2.5 is labelled as index 2. Positions past the last
            // point get an empty label.
            if (lineDataSet.t() > 1 && lineDataSet.t() > value && value >= 0) // two or more dots
                return formatDate((int)value);
            else if (lineDataSet.t() == 1 && value == 0) // only one dot
                return formatDate(0);
            else
                return "";
        }

        private String formatDate(int cd4ListIndex) {
            Long timestamp = (Long)getLineData().a(0).d(cd4ListIndex).j();
            return xAxisDateFormat.format(timestamp);
        }
    }
}
