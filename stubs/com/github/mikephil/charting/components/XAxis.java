/*
 * Stand-in for MPAndroidChart's XAxis (the library is not served). The stand-in LineChart always
 * draws it below the plot; only BOTTOM exists.
 */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {

    public enum XAxisPosition {
        BOTTOM
    }

    /** Ignored: BOTTOM is the only position. */
    public void setPosition(XAxisPosition position) {
    }
}
