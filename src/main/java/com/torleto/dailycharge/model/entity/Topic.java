package com.torleto.dailycharge.model.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.greenrobot.greendao.DaoException;

/**
 * Entity mapped to table "TOPIC". The server sends a topic with its articles; the JSON key for id
 * is "dmsId".
 */
public class Topic {

    @SerializedName(value = "dmsId")
    private long id;
    private String name;
    private int orderNumber;
    private long lastModified;

    /**
     * Not persisted: filled by ArticleRepository.getTopicsWithReadingPercentage.
     */
    private int readingPercentage;

    /** Used to resolve relations */
    private transient DaoSession daoSession;

    /**
     * Filled by Gson from "articles"; null until resolved for a topic loaded from the database.
     */
    private List<Article> articles;

    public Topic() {
    }

    public Topic(long id, String name, int orderNumber, long lastModified) {
        this.id = id;
        this.name = name;
        this.orderNumber = orderNumber;
        this.lastModified = lastModified;
    }

    /** called by internal mechanisms, do not call yourself. */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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

    public int getReadingPercentage() {
        return readingPercentage;
    }

    public void setReadingPercentage(int readingPercentage) {
        this.readingPercentage = readingPercentage;
    }

    /**
     * To-many relationship, resolved on first access (and after reset).
     * Changes to to-many relations are not persisted, make changes to the target entity.
     */
    public List<Article> getArticles() {
        if (articles == null) {
            if (daoSession == null) {
                throw new DaoException("Entity is detached from DAO context");
            }
            ArticleDao targetDao = daoSession.getArticleDao();
            List<Article> articlesNew = targetDao._queryTopic_Articles(id);
            synchronized (this) {
                if(articles == null) {
                    articles = articlesNew;
                }
            }
        }
        return articles;
    }

    /** Resets a to-many relationship, making the next get call to query for a fresh result. */
    public synchronized void resetArticles() {
        articles = null;
    }

}
