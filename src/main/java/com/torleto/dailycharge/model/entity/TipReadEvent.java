/*
 * Plain holder for one tip read: a nullable database id, the tip's id, its title and the read time
 * as a long. TipReadEventDao fills it through the four-argument constructor or the setters, and
 * reads it back through the getters.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;

/**
 * Entity mapped to table "TIP_READ_EVENT": one read of a tip, kept until it is sent.
 */
public class TipReadEvent {

    /**
     * Null until the row is inserted. TipReadEventDao then leaves _id unbound so SQLite assigns
     * the key, and writes the new key back here.
     */
    @SkipSerialization
    private Long id;
    private long tipId;
    private String title;
    private long readingTimestamp;

    public TipReadEvent() {
    }

    public TipReadEvent(Long id, long tipId, String title, long readingTimestamp) {
        this.id = id;
        this.tipId = tipId;
        this.title = title;
        this.readingTimestamp = readingTimestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getTipId() {
        return tipId;
    }

    public void setTipId(long tipId) {
        this.tipId = tipId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getReadingTimestamp() {
        return readingTimestamp;
    }

    public void setReadingTimestamp(long readingTimestamp) {
        this.readingTimestamp = readingTimestamp;
    }

}
