/*
 * Holds one tip: name, HTML content, publish date, reading time, points, position in orderNumber
 * and last-modified time, plus an isSynced flag. Gson fills it from server JSON, taking the id
 * from "dmsId", and TipDao stores it in the TIP table. It does not implement SyncEntity and has no
 * isInSync flag.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

/**
 * Entity mapped to table "TIP". readingTimeSeconds holds the time the tip was read, 0 while unread.
 */
public class Tip {

    /**
     * Boxed Long so a new tip can have no id; TipDao then leaves the key unbound on insert and
     * writes back the row id SQLite assigns.
     */
    @SerializedName(value = "dmsId")
    private Long id;
    private String name;
    private String htmlContentString;
    /**
     * Primitive fields default to 0 for a tip built with the no-arg constructor and are always
     * written to their NOT NULL columns.
     */
    private long publishedDate;
    private long readingTimeSeconds;
    private int points;
    private int orderNumber;
    private long lastModified;
    @SkipSerialization
    private boolean isSynced;

    public Tip() {
    }

    /**
     * Takes every value as given; TipDao.readEntity uses it with the columns in this same order.
     */
    public Tip(Long id, String name, String htmlContentString, long publishedDate, long readingTimeSeconds, int points, int orderNumber, long lastModified, boolean isSynced) {
        this.id = id;
        this.name = name;
        this.htmlContentString = htmlContentString;
        this.publishedDate = publishedDate;
        this.readingTimeSeconds = readingTimeSeconds;
        this.points = points;
        this.orderNumber = orderNumber;
        this.lastModified = lastModified;
        this.isSynced = isSynced;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHtmlContentString() {
        return htmlContentString;
    }

    public void setHtmlContentString(String htmlContentString) {
        this.htmlContentString = htmlContentString;
    }

    public long getPublishedDate() {
        return publishedDate;
    }

    public void setPublishedDate(long publishedDate) {
        this.publishedDate = publishedDate;
    }

    public long getReadingTimeSeconds() {
        return readingTimeSeconds;
    }

    public void setReadingTimeSeconds(long readingTimeSeconds) {
        this.readingTimeSeconds = readingTimeSeconds;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public int getOrderNumber() {
        return orderNumber;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public long getLastModified() {
        return lastModified;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public boolean getIsSynced() {
        return isSynced;
    }

    public void setIsSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

}
