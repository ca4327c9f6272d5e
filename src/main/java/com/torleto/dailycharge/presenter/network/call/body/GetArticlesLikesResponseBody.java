package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.Article;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response body for getting article likes.
 *
  */
public class GetArticlesLikesResponseBody {

    /**
     * List of articles.
     */
    @SerializedName("records")
    private List<Article> entities;

    /**
     * Getting list of articles.
     *
     * @return articles list.
     */
    public List<Article> getArticles() {
        // Filled from the JSON key records. It stays null when the response has no such key.
        return entities;
    }
}
