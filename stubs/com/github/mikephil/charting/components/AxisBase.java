/*
 * Stand-in for MPAndroidChart's AxisBase (the library is not served): what the stand-in LineChart
 * needs to draw one axis - the axis line and its width, the label count (exact or rounded steps),
 * fixed minimum/maximum, a label formatter and the limit lines. It draws no grid lines, so the grid
 * setters do nothing; no granularity, centring or label rotation.
 */
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.ArrayList;
import java.util.List;

public abstract class AxisBase extends ComponentBase {

    private float axisLineWidth = 1f;
    private boolean drawAxisLine = true;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private Float axisMinimum;
    private Float axisMaximum;
    private int labelCount = 6;
    private boolean forceLabels;
    private IAxisValueFormatter valueFormatter;

    /** Axis line width in dp. */
    public void setAxisLineWidth(float width) {
        axisLineWidth = width;
    }

    public float getAxisLineWidth() {
        return axisLineWidth;
    }

    public void setDrawAxisLine(boolean enabled) {
        drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    /** Ignored: the stand-in draws no grid lines. */
    public void setDrawGridLines(boolean enabled) {
    }

    /** Nothing to do: the stand-in draws no grid lines, dashed or not. */
    public void disableGridDashedLine() {
    }

    public void addLimitLine(LimitLine line) {
        limitLines.add(line);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public List<LimitLine> getLimitLines() {
        return limitLines;
    }

    public void setAxisMinimum(float min) {
        axisMinimum = min;
    }

    public void setAxisMaximum(float max) {
        axisMaximum = max;
    }

    /** The fixed minimum, or dataMin when none was set. */
    public float getAxisMinimum(float dataMin) {
        return axisMinimum != null ? axisMinimum : dataMin;
    }

    /** The fixed maximum, or dataMax when none was set. */
    public float getAxisMaximum(float dataMax) {
        return axisMaximum != null ? axisMaximum : dataMax;
    }

    /**
     * With force, exactly count labels spread evenly from minimum to maximum; without, labels at
     * multiples of range/count rounded up to one significant digit.
     */
    public void setLabelCount(int count, boolean force) {
        labelCount = count;
        forceLabels = force;
    }

    /** Label positions for the range min..max (one label when the range is a single value). */
    public float[] getLabelPositions(float min, float max) {
        if (max <= min || labelCount < 2) {
            return new float[]{min};
        }
        if (forceLabels) {
            float[] positions = new float[labelCount];
            float step = (max - min) / (labelCount - 1);
            for (int i = 0; i < labelCount; i++) {
                positions[i] = min + step * i;
            }
            return positions;
        }
        double step = (max - min) / labelCount;
        double magnitude = Math.pow(10, Math.floor(Math.log10(step)));
        float interval = (float) (Math.ceil(step / magnitude) * magnitude);
        long first = (long) Math.ceil(min / interval);
        long last = (long) Math.floor(max / interval);
        float[] positions = new float[(int) Math.max(0, last - first + 1)];
        for (int i = 0; i < positions.length; i++) {
            positions[i] = (first + i) * interval;
        }
        return positions;
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
        valueFormatter = formatter;
    }

    /** The formatter set, or one writing whole numbers without and others with one decimal. */
    public String getFormattedLabel(float value) {
        if (valueFormatter != null) {
            return valueFormatter.getFormattedValue(value, this);
        }
        return value == Math.rint(value) ? String.valueOf((long) value) : String.format("%.1f", value);
    }
}
