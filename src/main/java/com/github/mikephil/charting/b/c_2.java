/*
 * Builds the same rectangles as b_2, with identical bar, stacking and scaling arithmetic, but
 * passes each one to the four-value writer in the order bottom, right, top, left, so every
 * four-float record in the buffer carries that order. It replaces a(data) without calling super,
 * so later changes to b_2's version are not picked up here.
 */
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.data.BarEntry;

public class c_2 extends b_2 {

    public c_2(int size, int dataSetCount, boolean stacked) {
        super(size, dataSetCount, stacked);
    }

    @Override
    public void a(com.github.mikephil.charting.g.b.a_2 data) {

        float size = data.t() * c;

        float barWidthHalf = this.k / 2f;

        for (int i = 0; i < size; i ++) {

            BarEntry e = data.d(i);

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
                    top = y >= 0 ? y : 0;
                    bottom = y <= 0 ? y : 0;
                }

                // multiply the height of the rect with the phase
                if (top > 0)
                    top *= d;
                else
                    bottom *= d;

                // The writer stores its arguments in the slots it names left, top, right, bottom,
                // so here the first slot holds bottom and the fourth holds left.
                a(bottom, right, top, left);

            } else {

                float posY = 0f;
                // Negative elements are stacked upward starting from -e.g(), positive ones upward
                // from zero.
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
                    bottom *= d;

                    // The same reordered arguments apply to each stacked segment.
                    a(bottom, right, top, left);
                }
            }
        }

        // Called once after all entries are written, as in the parent.
        a();
    }
}
