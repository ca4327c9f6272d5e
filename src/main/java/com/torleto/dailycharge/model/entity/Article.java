/*
 * Holds one article record with its reading and liking state. Gson fills it from JSON, where the
 * id arrives under the key dmsId, and ArticleDao stores it in the ARTICLE table, reading rows back
 * through the full constructor or through the setters. The object enforces no rules of its own:
 * each field is set and read as is, so nullability and value ranges are whatever the JSON or the
 * table columns supply.
 */
package com.torleto.dailycharge.model.entity;

import com.google.gson.annotations.SerializedName;

public class Article {

    /**
     * Gson reads and writes this field under the JSON key dmsId. ArticleDao uses it as the ARTICLE
     * primary key and writes the SQLite row id back here after an insert.
     */
    @SerializedName("dmsId")
    private long id;

    private long topicId;

    private String name;

    private String teaser;

    private long lastModified;

    private int orderNumber;

    /**
     * Boxed so it can be null. ArticleDao leaves column DATE_OF_READING unbound when the value is
     * null, and reads a NULL column back as null.
     */
    private Long dateOfReading;

    private boolean readingCompleted;

    private int minutes;

    private int points;

    private boolean isLiked;

    private int likes;

    /**
     * Nullable like dateOfReading; a null value is stored as NULL in DATE_OF_LIKING.
     */
    private Long dateOfLiking;

    private String documentLikeId;


    public Article() {
    }

    /**
     * Argument order matches the column order ArticleDao.readEntity reads, from index 0 for id
     * through 13 for documentLikeId, so adding or moving a field means changing both together.
     */
    public Article(long id, long topicId, String name, String teaser, long lastModified, int orderNumber,
                   Long dateOfReading, boolean readingCompleted, int minutes, int points, boolean isLiked,
                   int likes, Long dateOfLiking, String documentLikeId) {
        this.id = id;
        this.topicId = topicId;
        this.name = name;
        this.teaser = teaser;
        this.lastModified = lastModified;
        this.orderNumber = orderNumber;
        this.dateOfReading = dateOfReading;
        this.readingCompleted = readingCompleted;
        this.minutes = minutes;
        this.points = points;
        this.isLiked = isLiked;
        this.likes = likes;
        this.dateOfLiking = dateOfLiking;
        this.documentLikeId = documentLikeId;
    }


    public Long getDateOfLiking() {
        return this.dateOfLiking;
    }

    public Long getDateOfReading() {
        return this.dateOfReading;
    }

    public String getDocumentLikeId() {
        return this.documentLikeId;
    }

    public long getId() {
        return this.id;
    }

    public boolean getIsLiked() {
        return this.isLiked;
    }

    public long getLastModified() {
        return this.lastModified;
    }

    public int getLikes() {
        return this.likes;
    }

    public int getMinutes() {
        return this.minutes;
    }

    public String getName() {
        return this.name;
    }

    public int getOrderNumber() {
        return this.orderNumber;
    }

    public int getPoints() {
        return this.points;
    }

    public boolean getReadingCompleted() {
        return this.readingCompleted;
    }

    public String getTeaser() {
        return this.teaser;
    }

    public long getTopicId() {
        return this.topicId;
    }

    public void setDateOfLiking(Long dateOfLiking) {
        this.dateOfLiking = dateOfLiking;
    }

    public void setDateOfReading(Long dateOfReading) {
        this.dateOfReading = dateOfReading;
    }

    public void setDocumentLikeId(String documentLikeId) {
        this.documentLikeId = documentLikeId;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsLiked(boolean isLiked) {
        this.isLiked = isLiked;
    }

    public void setLastModified(long lastModified) {
        this.lastModified = lastModified;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderNumber(int orderNumber) {
        this.orderNumber = orderNumber;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public void setReadingCompleted(boolean readingCompleted) {
        this.readingCompleted = readingCompleted;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
