/*
 * Stand-in for MPAndroidChart's LineChart (the library is not served): a plain View that holds a
 * LineData and, in onDraw, draws the left Y axis and the X axis (lines and formatted labels), the
 * left axis' limit lines, and each data set as straight lines through its points with a circle
 * (and hole) at each point. Sizes given in dp are scaled by the display density. Like the library,
 * the constructor calls the overridable init(), which the app's charts override to set themselves
 * up. It does not draw a legend, description, right axis, grid or value labels, and has no touch,
 * drag, zoom, highlighting or animation.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public class LineChart extends View {

    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float density;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /** Called from the constructor. Subclasses that override it call super.init(). */
    protected void init() {
        density = getResources().getDisplayMetrics().density;
        paint.setTextSize(10 * density);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    /** Never drawn. */
    public YAxis getAxisRight() {
        return axisRight;
    }

    /** Ignored: the stand-in handles no touches. */
    public void setTouchEnabled(boolean enabled) {
    }

    /** Ignored: the stand-in handles no touches. */
    public void setDragEnabled(boolean enabled) {
    }

    /** Ignored: the stand-in handles no touches. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** Ignored: the stand-in draws no grid background. */
    public void setDrawGridBackground(boolean enabled) {
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public LineData getData() {
        return data;
    }

    public LineData getLineData() {
        return data;
    }

    /** Redraws with the bounds the data last worked out (LineData.notifyDataChanged()). */
    public void notifyDataSetChanged() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || !data.hasEntries()) {
            return;
        }
        float xMin = xAxis.getAxisMinimum(data.getXMin());
        float xMax = xAxis.getAxisMaximum(data.getXMax());
        float yMin = axisLeft.getAxisMinimum(data.getYMin());
        float yMax = axisLeft.getAxisMaximum(data.getYMax());
        float[] xLabels = xAxis.getLabelPositions(xMin, xMax);
        float[] yLabels = axisLeft.getLabelPositions(yMin, yMax);
        if (xMax <= xMin) {
            xMin -= 1;
            xMax += 1;
        }
        if (yMax <= yMin) {
            yMin -= 1;
            yMax += 1;
        }

        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float left = getPaddingLeft();
        float top = getPaddingTop() + (fm.descent - fm.ascent) / 2;
        float right = getWidth() - getPaddingRight();
        float bottom = getHeight() - getPaddingBottom();
        if (axisLeft.isEnabled()) {
            left += widestLabel(axisLeft, yLabels) + axisLeft.getXOffset() * density;
        }
        if (xAxis.isEnabled()) {
            bottom -= fm.descent - fm.ascent + xAxis.getYOffset() * density;
            right -= widestLabel(xAxis, xLabels) / 2;
        }
        if (right <= left || bottom <= top) {
            return;
        }
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        for (LimitLine line : axisLeft.getLimitLines()) {
            if (line.getLimit() < yMin || line.getLimit() > yMax) {
                continue;
            }
            float y = bottom - (line.getLimit() - yMin) * yScale;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(line.getLineWidth() * density);
            paint.setPathEffect(line.getDashPathEffect());
            canvas.drawLine(left, y, right, y, paint);
        }
        paint.setPathEffect(null);

        paint.setStyle(Paint.Style.FILL);
        if (axisLeft.isEnabled()) {
            paint.setTextAlign(Paint.Align.RIGHT);
            paint.setColor(axisLeft.getTextColor());
            for (float value : yLabels) {
                float y = bottom - (value - yMin) * yScale - (fm.ascent + fm.descent) / 2;
                canvas.drawText(axisLeft.getFormattedLabel(value), left - axisLeft.getXOffset() * density, y, paint);
            }
            drawAxisLine(canvas, axisLeft, left, top, left, bottom);
        }
        if (xAxis.isEnabled()) {
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setColor(xAxis.getTextColor());
            for (float value : xLabels) {
                float x = left + (value - xMin) * xScale;
                canvas.drawText(xAxis.getFormattedLabel(value), x, bottom + xAxis.getYOffset() * density - fm.ascent, paint);
            }
            drawAxisLine(canvas, xAxis, left, bottom, right, bottom);
        }

        for (ILineDataSet set : data.getDataSets()) {
            LineDataSet style = (LineDataSet) set;
            int count = set.getEntryCount();
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int i = 0; i < count; i++) {
                Entry e = set.getEntryForIndex(i);
                xs[i] = left + (e.getX() - xMin) * xScale;
                ys[i] = bottom - (e.getY() - yMin) * yScale;
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(style.getColor());
            paint.setStrokeWidth(style.getLineWidth() * density);
            for (int i = 1; i < count; i++) {
                canvas.drawLine(xs[i - 1], ys[i - 1], xs[i], ys[i], paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (int i = 0; i < count; i++) {
                paint.setColor(style.getCircleColor());
                canvas.drawCircle(xs[i], ys[i], style.getCircleRadius() * density, paint);
                if (style.getCircleHoleRadius() > 0) {
                    paint.setColor(style.getCircleHoleColor());
                    canvas.drawCircle(xs[i], ys[i], style.getCircleHoleRadius() * density, paint);
                }
            }
        }
    }

    private float widestLabel(AxisBase axis, float[] positions) {
        float widest = 0;
        for (float value : positions) {
            widest = Math.max(widest, paint.measureText(axis.getFormattedLabel(value)));
        }
        return widest;
    }

    private void drawAxisLine(Canvas canvas, AxisBase axis, float x0, float y0, float x1, float y1) {
        if (!axis.isDrawAxisLineEnabled()) {
            return;
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.GRAY);
        paint.setStrokeWidth(axis.getAxisLineWidth() * density);
        canvas.drawLine(x0, y0, x1, y1, paint);
        paint.setStyle(Paint.Style.FILL);
    }
}
