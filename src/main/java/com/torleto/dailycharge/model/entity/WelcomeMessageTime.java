/*
 * Holds a daily time window as from and to hour/minute pairs under a caller-supplied id. It has no
 * range checks and does not order the two ends, so any int values are kept as given. The
 * one-argument constructor leaves all four time fields at 0, i.e. 00:00 to 00:00, until the
 * setters fill them.
 */
package com.torleto.dailycharge.model.entity;

/**
 * Entity mapped to table "WELCOME_MESSAGE_TIME": the time window of one welcome message, keyed by the rule content id.
 */
public class WelcomeMessageTime {

    /**
     * Primitive, so an instance always has an id; 0 unless the constructor or setId sets it.
     */
    private long id;
    private int hoursFrom;
    private int minutesFrom;
    private int hoursTo;
    private int minutesTo;

    public WelcomeMessageTime() {
    }

    public WelcomeMessageTime(long id, int hoursFrom, int minutesFrom, int hoursTo, int minutesTo) {
        this.id = id;
        this.hoursFrom = hoursFrom;
        this.minutesFrom = minutesFrom;
        this.hoursTo = hoursTo;
        this.minutesTo = minutesTo;
    }

    /**
     * Creates a window at 0:00–0:00 that the setters must complete.
     */
    public WelcomeMessageTime(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getHoursFrom() {
        return hoursFrom;
    }

    public void setHoursFrom(int hoursFrom) {
        this.hoursFrom = hoursFrom;
    }

    public int getMinutesFrom() {
        return minutesFrom;
    }

    public void setMinutesFrom(int minutesFrom) {
        this.minutesFrom = minutesFrom;
    }

    public int getHoursTo() {
        return hoursTo;
    }

    public void setHoursTo(int hoursTo) {
        this.hoursTo = hoursTo;
    }

    public int getMinutesTo() {
        return minutesTo;
    }

    public void setMinutesTo(int minutesTo) {
        this.minutesTo = minutesTo;
    }

}
