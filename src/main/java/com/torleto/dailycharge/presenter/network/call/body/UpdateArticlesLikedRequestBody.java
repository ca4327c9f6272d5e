/*
 * Wraps a list of ArticleLikeEvent objects as a request body whose list is written under the JSON
 * key "likes", next to whatever IdentifyRequestBody declares.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateArticlesLikedRequestBody extends IdentifyRequestBody {

    public UpdateArticlesLikedRequestBody(List<ArticleLikeEvent> articleLikeEvent) {
        this.articleLikeEvent = articleLikeEvent;
    }

    @SerializedName("likes")
    private final List<ArticleLikeEvent> articleLikeEvent;
}
