/*
 * Holds one completed reading of an article, shaped for Gson JSON, with articleId under the key
 * dmsId and topicId under topicDmsId. The boxed id is a local key that carries the
 * SkipSerialization marker and may stay null.
 */
package com.torleto.dailycharge.model.entity;

import com.torleto.dailycharge.presenter.network.exclusion.SkipSerialization;
import com.google.gson.annotations.SerializedName;

public class ArticleReadEvent {

    @SkipSerialization
    private Long id;

    @SerializedName("dmsId")
    private long articleId;

    @SerializedName("topicDmsId")
    private long topicId;

    private long dateOfReading;

    /**
     * No setter or constructor changes this field, so every instance holds true.
     */
    private final boolean readingCompleted = true;


    public ArticleReadEvent() {
    }

    public ArticleReadEvent(Long id, long articleId, long topicId, long dateOfReading) {
        this.id = id;
        this.articleId = articleId;
        this.topicId = topicId;
        this.dateOfReading = dateOfReading;
    }

    public long getArticleId() {
        return this.articleId;
    }

    public long getDateOfReading() {
        return this.dateOfReading;
    }

    public Long getId() {
        return this.id;
    }

    public long getTopicId() {
        return this.topicId;
    }

    public void setArticleId(long articleId) {
        this.articleId = articleId;
    }

    public void setDateOfReading(long dateOfReading) {
        this.dateOfReading = dateOfReading;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * Takes null, unlike the long overload, so an event can be set back to having no id.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setTopicId(long topicId) {
        this.topicId = topicId;
    }
}
