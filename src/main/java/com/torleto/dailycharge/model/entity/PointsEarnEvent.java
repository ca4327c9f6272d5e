/*
 * Holds one points-earning record: a long id that is also the primary key of its database row, a
 * points amount, an int type and a timestamp. PointsEarnEventDao reads and writes these fields
 * through the plain getters and setters.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

public class PointsEarnEvent {
    /**
     * Gson reads and writes this field under the JSON name dmsId.
     */
    @SerializedName(value = "dmsId")
    private long id;

    private int points;

    @SkipSerialization
    private int type;

    private long timestamp;

    public PointsEarnEvent() {

    }

    /**
     * Leaves type and timestamp at 0.
     */
    public PointsEarnEvent(long id, int points) {
        this.id = id;
        this.points = points;
    }

    public PointsEarnEvent(long id, int points, int type, long timestamp) {
        this.id = id;
        this.points = points;
        this.type = type;
        this.timestamp = timestamp;
    }

    public long getId() {
        return this.id;
    }

    public int getPoints() {
        return this.points;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public int getType() {
        return this.type;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(int type) {
        this.type = type;
    }
}
