/*
 * Holds a level value and the time it was reached, stored as a row by LevelUpdateEventDao; only
 * the id carries @SkipSerialization.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;

public class LevelUpdateEvent {
    @SkipSerialization
    private Long id;
    private int level;
    private long levelTimestamp;

    public LevelUpdateEvent() {}

    /**
     * Leaves id null, so on insert the DAO lets SQLite assign a row id and then writes it back.
     */
    public LevelUpdateEvent(int level, long levelTimestamp) {
        this.level = level;
        this.levelTimestamp = levelTimestamp;
    }

    public LevelUpdateEvent(Long id, int level, long levelTimestamp) {
        this.id = id;
        this.level = level;
        this.levelTimestamp = levelTimestamp;
    }

    public Long getId() {
        return id;
    }

    public int getLevel() {
        return level;
    }

    public long getLevelTimestamp() {
        return levelTimestamp;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLevelTimestamp(long levelTimestamp) {
        this.levelTimestamp = levelTimestamp;
    }
}
