package com.torleto.dailycharge.view.learn.items;

/**
 * One tip as the tip screen shows it. earnedAt is the time the tip was read, 0 while unread.
 */
public class TipItem {

    private final long id;
    private final String name;
    private final String content;
    private final long publishedDate;
    private final long earnedAt;
    private final int points;

    public TipItem(long id, String name, String content, long publishedDate, long earnedAt, int points) {
        this.id = id;
        this.name = name;
        this.content = content;
        this.publishedDate = publishedDate;
        this.earnedAt = earnedAt;
        this.points = points;
    }

    public String getContent() {
        return content;
    }

    public long getEarnedAt() {
        return earnedAt;
    }

    public int getPoints() {
        return points;
    }
}
