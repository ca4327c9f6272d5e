package com.torleto.dailycharge.view;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

/**
 * Contains helper methods for applying different spans to text.
 * Important: when combining different spans together, special attention should be paid
 * to flags parameter of {@link SpannableString#setSpan(Object, int, int, int)}.
 * See implementation samples below to get it working..
 */
public class TextSpans {

    /**
     * Styles the whole string in place and returns the same instance. INCLUSIVE_INCLUSIVE lets
     * text inserted at either edge take the style too.
     */
    public static SpannableString applyStyle(SpannableString s, int typeFace) {
        s.setSpan(new StyleSpan(typeFace), 0, s.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return s;
    }

    /**
     * fontSize is in pixels, as AbsoluteSizeSpan(int) reads it.
     */
    public static SpannableString applyTextSize(String text, int fontSize) {
        SpannableString s = new SpannableString(text);
        s.setSpan(new AbsoluteSizeSpan(fontSize), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return s;
    }
}
