/*
 * Formats times and dates as US-English strings through shared static SimpleDateFormat instances,
 * one per pattern, and lowercases text with its spaces removed. The int-based methods take a
 * Calendar set to the current moment, overwrite only the given fields and format the resulting
 * Date with the matching pattern.
 */
package com.torleto.dailycharge.view;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormats {

    private final static DateFormat timeFormat = new SimpleDateFormat("h:mm a", Locale.US);
    private final static DateFormat dayMonthYearFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
    private final static DateFormat weekdayDateFormat = new SimpleDateFormat("EEE, MMM d", Locale.US);
    private final static DateFormat monthDayYearFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
    private final static DateFormat monthYearFormat = new SimpleDateFormat("MMMM yyyy", Locale.US);
    private final static DateFormat dateTimeFormat = new SimpleDateFormat("MMM dd, yyyy h:mm a", Locale.US);

    /**
     * Only hour and minute are replaced. The rest of the current time stays but does not show in
     * "h:mm a", so hour 14 and minute 5 give "2:05 PM".
     */
    public static String formatTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return formatTime(calendar.getTime());
    }

    /**
     * month is zero-based, as Calendar.MONTH expects, so 0 formats as "Jan". The day always prints
     * with two digits.
     */
    public static String formatDateTime(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month);
        calendar.set(Calendar.DAY_OF_MONTH, day);
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return dateTimeFormat.format(calendar.getTime());
    }

    /**
     * The long is boxed, and DateFormat.format(Object) treats a Number as epoch milliseconds,
     * printing it as MM/dd/yyyy.
     */
    public static String formatDate(long timeMillis) {
        return monthDayYearFormat.format(timeMillis);
    }

    /**
     * Removes only space characters, not tabs or newlines, then lowercases with the default
     * locale, so "New York" gives "newyork". A null argument throws NullPointerException.
     */
    public static String normalize(String toBeNormalized) {
        return toBeNormalized.replace(" ","").toLowerCase();
    }

    public static String formatTime(Date time) {
        return timeFormat.format(time);
    }

    public static String formatMonthYear(Date time){ return monthYearFormat.format(time);}

}
