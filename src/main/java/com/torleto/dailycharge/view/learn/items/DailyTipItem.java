package com.torleto.dailycharge.view.learn.items;

/**
 * One row of a learn list (a daily tip, a quiz or a survey). The date is null when the row shows
 * none.
 */
public class DailyTipItem {

    private final long id;
    private final String title;
    private final Long date;
    private final boolean viewed;

    public DailyTipItem(long id, String title, Long date, boolean viewed) {
        this.id = id;
        this.title = title;
        this.date = date;
        this.viewed = viewed;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Long getDate() {
        return date;
    }

    public boolean isViewed() {
        return viewed;
    }
}
