package com.torleto.dailycharge.view.learn.model;

/**
 * One article row of a topic: its number within the topic and whether it has been read.
 */
public class Article2 {

    private final long id;
    private final String title;
    private final int minutesToRead;
    private final boolean read;

    public Article2(long id, String title, int minutesToRead, boolean read) {
        this.id = id;
        this.title = title;
        this.minutesToRead = minutesToRead;
        this.read = read;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getMinutesToRead() {
        return minutesToRead;
    }

    public boolean isRead() {
        return read;
    }
}
