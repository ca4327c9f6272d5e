package com.torleto.dailycharge.view.learn.model;

/**
 * One topic row: its name and the percentage of its articles read.
 */
public class LearnTopic {

    private final long id;
    private final String title;
    private final int progress;

    public LearnTopic(long id, String title, int progress) {
        this.id = id;
        this.title = title;
        this.progress = progress;
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getProgress() {
        return progress;
    }
}
