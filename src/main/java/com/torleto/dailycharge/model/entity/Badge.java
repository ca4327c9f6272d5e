/*
 * A fixed list of badges, each with a numeric id, a display name and an enabled flag; get turns a
 * stored id back into its constant. The ids run from 0 to 15 with no gaps or repeats, so get finds
 * at most one match.
 */
package com.torleto.dailycharge.model.entity;

public enum Badge {
    WELCOME(0L, "Welcome"),
    ONE_WEEK_ANNIVERSARY(1L, "1 Week Anniversary"),
    ONE_MONTH_ANNIVERSARY(2L, "1 Month Anniversary"),
    ONE_YEAR_ANNIVERSARY(3L, "1 Year Anniversary"),
    THIRTY_VISITS_IN_A_ROW(4L, "30 Visits in a Row"),
    SIXTY_VISITS_IN_A_ROW(5L, "60 Visits in a Row"),
    NINETY_VISITS_IN_A_ROW(6L, "90 Visits in a Row"),
    LAB_RESULTS(7L, "Lab Results"),
    HIV_FUNDAMENTALS(8L, "HIV Fundamentals"),
    CREATING_HEALTHY_HABITS(9L, "Creating Healthy Habits"),
    HIV_MASTERS_CLASS(10L, "HIV Masters Class"),
    /**
     * The only constant built with the three-argument constructor and false. Every other constant
     * uses the two-argument constructor, which passes true.
     */
    EVERYDAY_HIV(11L, "Everyday HIV", false),

    HIV_AND_DAILY_LIFE(12L, "HIV and Daily Life"),
    HIV_AND_OVERALL_HEALTH(13L, "HIV and Overall Health"),

    APPOINTMENT_MADE(14L, "Appointment Made"),
    REFILL_REMINDER(15L, "Refill Reminder");

    private final long id;
    private final String name;
    private final boolean isEnabled;

    Badge(long id, String name) {
        this(id, name, true);
    }

    Badge(long id, String name, boolean isEnabled) {
        this.id = id;
        this.name = name;
        this.isEnabled = isEnabled;
    }

    /**
     * Scans every constant in declaration order and returns null when none has the id, for example
     * get(16) or get(-1).
     */
    public static Badge get(long id) {
        for (Badge badge : values()) {
            if (badge.getId() == id) {
                return badge;
            }
        }

        return null;
    }

    public long getId() {
        return id;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public String getName() {
        return name;
    }

}
