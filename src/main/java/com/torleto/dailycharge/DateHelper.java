package com.torleto.dailycharge;

public final class DateHelper {
  /**
   * Each thread builds its own base value on its first get and reuses it; daysBetween and
   * getDateAfterDays both measure from that value.
   */
  private static final ThreadLocal<org.b.a.n> WEEK_START_CACHE = new ThreadLocal<org.b.a.n>() {
    @Override
    protected org.b.a.n initialValue() {
      return createWeekStart();
    }

    private org.b.a.n createWeekStart() {
      return new org.b.a.n(0L, org.b.a.f_2.a);
    }
  };

  /**
   * Returns the number of days between the cached base date and the given date.
   */
  public static int daysBetween(org.b.a.n date) {
    org.b.a.n startOfWeek = WEEK_START_CACHE.get();
    return org.b.a.g_2.a(startOfWeek, date).c();
  }

  /**
   * Returns milliseconds from epoch of a given date in a given timezone.
   */
  public static long getMillis(org.b.a.o instant, org.b.a.f_2 timeZone) {
    return instant.a(timeZone).M_();
  }

  /**
   * Returns a date representing the start of a current week
   */
  public static org.b.a.n startOfWeek() {
    org.b.a.n date = org.b.a.n.a();
    int lastDay = 7;
    return date.j() == lastDay ? date : date.g(lastDay).d(1);
  }

  /**
   * Returns the cached base date moved forward by the given number of days.
   */
  public static org.b.a.n getDateAfterDays(int days) {
    return WEEK_START_CACHE.get().b(days);
  }
}
