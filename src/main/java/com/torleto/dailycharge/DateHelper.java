package com.torleto.dailycharge;

public final class DateHelper {
  /**
   * Each thread builds its own base value on its first get and reuses it; daysBetween and
   * getDateAfterDays both measure from that value.
   */
  private static final ThreadLocal<org.joda.time.LocalDate> WEEK_START_CACHE = new ThreadLocal<org.joda.time.LocalDate>() {
    @Override
    protected org.joda.time.LocalDate initialValue() {
      return createWeekStart();
    }

    private org.joda.time.LocalDate createWeekStart() {
      return new org.joda.time.LocalDate(0L, org.joda.time.DateTimeZone.UTC);
    }
  };

  /**
   * Returns the number of days between the cached base date and the given date.
   */
  public static int daysBetween(org.joda.time.LocalDate date) {
    org.joda.time.LocalDate startOfWeek = WEEK_START_CACHE.get();
    return org.joda.time.Days.daysBetween(startOfWeek, date).getDays();
  }

  /**
   * Returns milliseconds from epoch of a given date in a given timezone.
   */
  public static long getMillis(org.joda.time.LocalDateTime instant, org.joda.time.DateTimeZone timeZone) {
    return instant.toDateTime(timeZone).getMillis();
  }

  /**
   * Returns a date representing the start of a current week
   */
  public static org.joda.time.LocalDate startOfWeek() {
    org.joda.time.LocalDate date = org.joda.time.LocalDate.now();
    int lastDay = 7;
    return date.getDayOfWeek() == lastDay ? date : date.withDayOfWeek(lastDay).minusWeeks(1);
  }

  /**
   * Returns the cached base date moved forward by the given number of days.
   */
  public static org.joda.time.LocalDate getDateAfterDays(int days) {
    return WEEK_START_CACHE.get().plusDays(days);
  }
}
