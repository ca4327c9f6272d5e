/*
 * Stand-in for MPAndroidChart's Entry (the library is not served): one chart point, an x and a y
 * value plus an optional data object. It holds values only; it has none of the library's parcelling or
 * comparison helpers.
 */
package com.github.mikephil.charting.data;

public class Entry {

    private final float x;
    private float y;
    private final Object data;

    public Entry(float x, float y, Object data) {
        this.x = x;
        this.y = y;
        this.data = data;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public Object getData() {
        return data;
    }

    /** A new entry with the same x, y and data object. */
    public Entry copy() {
        return new Entry(x, y, data);
    }

    @Override
    public String toString() {
        return "Entry(x=" + x + ", y=" + y + ")";
    }
}
