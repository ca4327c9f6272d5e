/*
 * Plain data holder for one CHARITY_DONATION row: a charity company id, a point count, a
 * timestamp, and a nullable id that CharityDonationDao fills in after insert. Gson can also build
 * it, and then reads the id from a JSON field with a different name.
 */
package com.torleto.dailycharge.model.entity;

import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "CHARITY_DONATION".
 */
public class CharityDonation {

    /**
     * Gson maps the JSON key dmsId onto this field, so that incoming value becomes the primary key
     * used by CharityDonationDao.
     */
    @SerializedName(value = "dmsId")
    private Long id;
    /**
     * Plain long with no foreign-key constraint in the table. The schema only requires it to be
     * NOT NULL.
     */
    private long charityCompanyId;
    private int points;
    private long timestamp;

    public CharityDonation() {
    }

    public CharityDonation(Long id, long charityCompanyId, int points, long timestamp) {
        this.id = id;
        this.charityCompanyId = charityCompanyId;
        this.points = points;
        this.timestamp = timestamp;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCharityCompanyId() {
        return charityCompanyId;
    }

    public void setCharityCompanyId(long charityCompanyId) {
        this.charityCompanyId = charityCompanyId;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

}
