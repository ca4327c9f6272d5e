/*
 * Stand-in for MPAndroidChart's Legend (the library is not served). Only the switch inherited from
 * ComponentBase is there; the stand-in LineChart never draws a legend.
 */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
}
