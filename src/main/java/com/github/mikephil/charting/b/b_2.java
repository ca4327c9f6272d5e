/*
 * Turns one data set's bar entries into rectangles of four floats each, appended to the inherited
 * buffer b by the four-argument a. Callers set the bar width and the inverted flag through the
 * setters, then call a(data), which ends with the inherited a(). An unstacked entry yields one
 * rectangle between zero and its value; a stacked entry yields one rectangle per element of its
 * value array.
 */
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.data.BarEntry;

public class b_2 extends a_2<com.github.mikephil.charting.g.b.a_2> {

    protected int g = 0;

    protected int h = 1;

    /**
     * Stacked flag; only entries with a non-null value array are split into segments.
     */
    protected boolean i = false;

    /**
     * When true, the larger edge value goes to bottom instead of top.
     */
    protected boolean j = false;

    /**
     * bar width
     */
    protected float k = 1f;

    public b_2(int size, int dataSetCount, boolean stacked) {
        super(size);
        this.h = dataSetCount;
        this.i = stacked;
    }

    public void a(float barWidth) {
        this.k = barWidth;
    }

    protected void a(float left, float top, float right, float bottom) {

        // Advances a by four per call, so b needs room for four more floats.
        b[a++] = left;
        b[a++] = top;
        b[a++] = right;
        b[a++] = bottom;
    }

    public void a(int index) {
        g = index;
    }

    public void a(com.github.mikephil.charting.g.b.a_2 data) {

        float size = data.t() * c;

        float barWidthHalf = this.k / 2f;

        // The bound is a float: 10 entries times c = 0.55 gives 5.5, so indices 0 to 5 are read.
        for (int i = 0; i < size; i ++) {

            BarEntry e = data.d(i);

            // Skipped entries write nothing, so there can be fewer rectangles than entries read.
            if (e == null)
                continue;

            float x = e.k();
            float y = e.c();
            float[] values = e.b();

            if (!this.i || values == null) {

                float left = x - barWidthHalf;
                float right = x + barWidthHalf;
                float bottom, top;

                if (j) {
                    bottom = y >= 0 ? y : 0;
                    top = y <= 0 ? y : 0;
                }
                else {
                    // Example: y = 5 gives top 5 and bottom 0; y = -3 gives top 0 and bottom -3.
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= d;
                else
                    bottom *= d;

                a(left, top, right, bottom);

            } else {

                // Positive and negative elements keep separate running edges; values {3, -2, 4}
                // with e.g() = 2 give spans 0..3, -2..0 and 3..7.
                float posY = 0f;
                float negY = -e.g();
                float yStart = 0f;

                // fill the stack
                for (int k = 0; k < values.length; k++) {

                    float value = values[k];
                    float stackY;

                    if (value >= 0f) {
                        stackY = posY;
                        yStart = posY + value;
                        posY = yStart;
                    } else {
                        stackY = negY;
                        yStart = negY + Math.abs(value);
                        negY += Math.abs(value);
                    }

                    float left = x - barWidthHalf;
                    float right = x + barWidthHalf;
                    float bottom, top;

                    if (j) {
                        bottom = stackY >= yStart ? stackY : yStart;
                        top = stackY <= yStart ? stackY : yStart;
                    }
                    else {
                        top = stackY >= yStart ? stackY : yStart;
                        bottom = stackY <= yStart ? stackY : yStart;
                    }

                    // multiply the height of the rect with the phase
                    top *= d;
                    // Unlike the single-bar case, both edges are scaled by d here.
                    bottom *= d;

                    a(left, top, right, bottom);
                }
            }
        }

        a();
    }

    public void a(boolean inverted) {
        this.j = inverted;
    }


}
