/*
 * Stand-in for MPAndroidChart's Description (the library is not served). Only the switch inherited
 * from ComponentBase is there; the stand-in LineChart never draws a description text.
 */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
