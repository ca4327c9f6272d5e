/*
 * Stand-in for MPAndroidChart's YAxis (the library is not served). The stand-in LineChart draws the
 * left one beside the plot and never draws the right one. No zero line is drawn.
 */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {

    /** Ignored: the stand-in draws no zero line. */
    public void setDrawZeroLine(boolean enabled) {
    }
}
