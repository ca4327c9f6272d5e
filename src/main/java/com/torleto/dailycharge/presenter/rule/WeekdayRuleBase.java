package com.torleto.dailycharge.presenter.rule;

/**
 * Base class for weekday-based rules. A weekday with the first element Sunday == 1 is used.
 */
public abstract class WeekdayRuleBase<T> extends RuleBase<T> {
  /**
   * Checks whether the specific weekday occurred among the days since the supplied date.
   * @param since The datetime to check from. Only its date is used; the days after it up to and
   *              including today are checked.
   * @param weekday The weekday value to search for (Sunday == 1).
   * @return True if one of the days after the supplied date, up to and including today, falls on
   *         the provided weekday.
   */
  protected boolean wasWeekdaySince(long since, int weekday) {
    // start on the day after the supplied date
    org.joda.time.LocalDate day = new org.joda.time.LocalDate(since).plusDays(1);
    org.joda.time.LocalDate today = org.joda.time.LocalDate.now();
    // The h() values are compared only when the f() values are equal. Once day moves past today in
    // that ordering the loop ends, and false is returned.
    for (;
        today.getYear() > day.getYear() || (today.getYear() == day.getYear() && today.getDayOfYear() >= day.getDayOfYear());
        day = day.plusDays(1)) {
      // Adds one and wraps 8 back to 1, so the value stays in 1..7 for comparison with the Sunday
      // == 1 weekday.
      int jWeekday = (day.getDayOfWeek() + 1);
      if (jWeekday > 7) {
        jWeekday = 1;
      }
      if (jWeekday == weekday) {
        return true;
      }
    }
    return false;
  }
}
