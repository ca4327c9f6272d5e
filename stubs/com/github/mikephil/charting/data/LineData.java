/*
 * Stand-in for MPAndroidChart's LineData (the library is not served): the list of line data sets a
 * LineChart shows, and the x/y bounds of all their entries, worked out when it is made and again on
 * notifyDataChanged(). It keeps the caller's list itself, so changes made to that list are seen.
 * No highlighting, no per-axis bounds, no entry look-up by x.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineData {

    private final List<ILineDataSet> dataSets;
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;
    private boolean hasEntries;

    public LineData(List<ILineDataSet> dataSets) {
        this.dataSets = dataSets;
        notifyDataChanged();
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public List<ILineDataSet> getDataSets() {
        return dataSets;
    }

    /** The data set at index, or null when there is none there. */
    public ILineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < dataSets.size() ? dataSets.get(index) : null;
    }

    /** Works the bounds out again after entries or data sets changed. */
    public void notifyDataChanged() {
        hasEntries = false;
        for (ILineDataSet set : dataSets) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (!hasEntries) {
                    xMin = xMax = e.getX();
                    yMin = yMax = e.getY();
                    hasEntries = true;
                }
                xMin = Math.min(xMin, e.getX());
                xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY());
                yMax = Math.max(yMax, e.getY());
            }
        }
    }

    public boolean hasEntries() {
        return hasEntries;
    }

    public float getXMin() {
        return xMin;
    }

    public float getXMax() {
        return xMax;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }
}
