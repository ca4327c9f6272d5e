/*
 * Holds one like event for an article, carrying a deleted flag. It serves both as a Gson JSON
 * object and as a row of ARTICLE_LIKE_EVENT through ArticleLikeEventDao. The local key id is boxed
 * so a new event can have none until the database assigns one, and it carries the
 * SkipSerialization marker. articleId and dateOfLiking go to JSON under the renamed keys dmsId and
 * dateLiked.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

public class ArticleLikeEvent {

    @SkipSerialization
    private Long id;

    @SerializedName("dmsId")
    private long articleId;

    private boolean deleted;

    private String documentLikeId;

    @SerializedName("dateLiked")
    private long dateOfLiking;


    public ArticleLikeEvent() {
    }

    public ArticleLikeEvent(Long id, long articleId, boolean deleted, String documentLikeId, long dateOfLiking) {
        this.id = id;
        this.articleId = articleId;
        this.deleted = deleted;
        this.documentLikeId = documentLikeId;
        this.dateOfLiking = dateOfLiking;
    }

    public long getArticleId() {
        return articleId;
    }
    public long getDateOfLiking() {
        return dateOfLiking;
    }
    public boolean getDeleted() {
        return deleted;
    }
    public String getDocumentLikeId() {
        return documentLikeId;
    }
    public Long getId() {
        return id;
    }
    public void setArticleId(long articleId) { this.articleId = articleId; }
    public void setDateOfLiking(long dateOfLiking) { this.dateOfLiking= dateOfLiking; }
    public void setDeleted(boolean deleted) { this.deleted = deleted; }
    public void setDocumentLikeId(String documentLikeId) {
        this.documentLikeId = documentLikeId;
    }
    public void setId(long id) {
        this.id = id;
    }
    /**
     * Accepts null, unlike the long overload. ArticleLikeEventDao.readEntity passes a boxed value
     * that may be null, which selects this overload.
     */
    public void setId(Long id) {
        this.id = id;
    }
}
