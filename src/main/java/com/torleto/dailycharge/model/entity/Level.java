/*
 * Mutable holder for a level: an id, a minimum and a maximum points count, and a flag marking it
 * as current; LevelDao reads and writes all four through the full constructor and the accessors.
 */
package com.torleto.dailycharge.model.entity;

public class Level {
    private long id;
    private int minPointsCount;
    private int maxPointsCount;
    private boolean current;

    /**
     * Leaves id 0, both counts 0 and current false.
     */
    public Level() {
    }

    public Level(long id, int minPointsCount, int maxPointsCount, boolean current) {
        this.id = id;
        this.minPointsCount = minPointsCount;
        this.maxPointsCount = maxPointsCount;
        this.current = current;
    }

    public boolean getCurrent() {
        return this.current;
    }

    public long getId() {
        return this.id;
    }

    public int getMaxPointsCount() {
        return this.maxPointsCount;
    }

    public int getMinPointsCount() {
        return this.minPointsCount;
    }

    public void setCurrent(boolean current) {
        this.current = current;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMaxPointsCount(int maxPointsCount) {
        this.maxPointsCount = maxPointsCount;
    }

    public void setMinPointsCount(int minPointsCount) {
        this.minPointsCount = minPointsCount;
    }

}
