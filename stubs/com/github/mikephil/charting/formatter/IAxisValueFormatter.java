/*
 * Stand-in for MPAndroidChart's IAxisValueFormatter (the library is not served). It turns an axis
 * position into the label text that the stand-in LineChart draws. Only the member the app's charts
 * implement is declared.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {

    String getFormattedValue(float value, AxisBase axis);
}
