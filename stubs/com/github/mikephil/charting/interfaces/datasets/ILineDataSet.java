/*
 * Stand-in for MPAndroidChart's ILineDataSet (the library is not served): read access to a line data
 * set's entries, as the app's charts and the stand-in LineChart use it. Only the called members are
 * declared.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet {

    int getEntryCount();

    Entry getEntryForIndex(int index);
}
