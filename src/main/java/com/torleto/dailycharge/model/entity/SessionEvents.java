/*
 * Holds one app session as a syncable record: start and end timestamps, pages viewed, a
 * last-modified time and two sync flags. It implements SyncEntity with a String key, so sync code
 * can read getId and set isSynced and isInSync through that interface alone. A session made with
 * the no-arg constructor gets a fresh random UUID string as its id. The full constructor takes
 * every value as given, including an existing id.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;

import java.util.UUID;

/**
 * Entity mapped to table "SESSION_EVENTS": one app session. A new session gets a random UUID as its id.
 */
public class SessionEvents implements SyncEntity<String> {

    /**
     * The no-arg constructor fills this with UUID.randomUUID().toString(), so an id exists on the
     * device before any database or server sees the session.
     */
    private String id;
    /**
     * Boxed types, so each value stays null until set; the no-arg constructor leaves all of them
     * null.
     */
    private Long startTimestamp;
    private Long endTimestamp;
    private Integer totalViewedPages;
    private Long lastModified;
    /**
     * Both flags start false for a session made with the no-arg constructor.
     */
    @SkipSerialization
    private boolean isSynced;
    @SkipSerialization
    private boolean isInSync;

    public SessionEvents() {
        id = UUID.randomUUID().toString();
    }

    public SessionEvents(String id, Long startTimestamp, Long endTimestamp, Integer totalViewedPages, Long lastModified, boolean isSynced, boolean isInSync) {
        this.id = id;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
        this.totalViewedPages = totalViewedPages;
        this.lastModified = lastModified;
        this.isSynced = isSynced;
        this.isInSync = isInSync;
    }

    @Override
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Long getStartTimestamp() {
        return startTimestamp;
    }

    public void setStartTimestamp(Long startTimestamp) {
        this.startTimestamp = startTimestamp;
    }

    public Long getEndTimestamp() {
        return endTimestamp;
    }

    public void setEndTimestamp(Long endTimestamp) {
        this.endTimestamp = endTimestamp;
    }

    public Integer getTotalViewedPages() {
        return totalViewedPages;
    }

    public void setTotalViewedPages(Integer totalViewedPages) {
        this.totalViewedPages = totalViewedPages;
    }

    public Long getLastModified() {
        return lastModified;
    }

    public void setLastModified(Long lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public boolean getIsSynced() {
        return isSynced;
    }

    @Override
    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public boolean getIsInSync() {
        return isInSync;
    }

    @Override
    public void setIsInSync(boolean isInSync) {
        this.isInSync = isInSync;
    }

}
