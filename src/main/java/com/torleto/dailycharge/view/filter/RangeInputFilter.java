/*
 * Accepts an edit only when the whole resulting text parses as an int between the two bounds,
 * inclusive.
 */
package com.torleto.dailycharge.view.filter;

import android.text.InputFilter;
import android.text.Spanned;

public class RangeInputFilter implements InputFilter {
    private final int min;
    private final int max;

    public RangeInputFilter(int min, int max) {
        this.min = min;
        this.max = max;
    }

    // The bounds may be given in either order.
    private boolean isInRange(int bound1, int bound2, int value) {
        return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
    }


    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        try {
            // The candidate text is dest with [dstart, dend) cut out and source inserted at
            // dstart. With bounds 1 and 12 and dest "1", typing "2" gives 12, which is kept, while
            // typing "5" gives 15 and returns "", which rejects the edit.
            String destString = dest.toString().substring(0, dstart) + dest.toString().substring(dend, dest.toString().length());
            int input = Integer.parseInt(destString.substring(0, dstart) + source.toString() + destString.substring(dstart, destString.length()));
            if (isInRange(min, max, input))
                return null;
        } catch (NumberFormatException nfe) {
            // Text that does not parse as an int, such as an empty field after the last digit is
            // deleted or a value beyond the int range, is rejected.
            timber.log.Timber.e(nfe, "wrong format");
        }
        return "";
    }
}
