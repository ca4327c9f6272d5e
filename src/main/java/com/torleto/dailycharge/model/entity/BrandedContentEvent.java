/*
 * Records one branded-content link with a timestamp and a deleted flag; BrandedContentEventDao
 * stores it and fills in id from the row key.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;

public class BrandedContentEvent {
    /**
     * The local row id carries SkipSerialization, unlike link, timestamp and deleted.
     */
    @SkipSerialization
    private Long id;

    private boolean deleted;
    private String link;
    private long timestamp;

    public BrandedContentEvent() {
    }

    /**
     * The argument order id, link, timestamp, deleted matches the column order that
     * BrandedContentEventDao.readEntity reads.
     */
    public BrandedContentEvent(Long id, String link, long timestamp, boolean deleted) {
        this.id = id;
        this.link = link;
        this.timestamp = timestamp;
        this.deleted = deleted;
    }

    public boolean getDeleted() {
        return deleted;
    }

    public Long getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
