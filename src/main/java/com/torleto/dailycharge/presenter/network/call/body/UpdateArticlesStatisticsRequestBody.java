/*
 * Wraps a list of ArticleReadEvent objects as a request body; Gson writes the list under the key
 * "articles", alongside any fields inherited from IdentifyRequestBody.
 */
package com.torleto.dailycharge.presenter.network.call.body;

import com.torleto.dailycharge.model.entity.ArticleReadEvent;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateArticlesStatisticsRequestBody extends IdentifyRequestBody {

    public UpdateArticlesStatisticsRequestBody(List<ArticleReadEvent> articleReadEvents) {
        this.articleReadEvents = articleReadEvents;
    }

    @SerializedName("articles")
    private final List<ArticleReadEvent> articleReadEvents;
}
