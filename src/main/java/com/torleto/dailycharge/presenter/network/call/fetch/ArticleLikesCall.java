/*
 * Parses the payload into a wrapper body and returns the article list that the body holds.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.presenter.network.call.body.GetArticlesLikesResponseBody;

import com.google.gson.Gson;

import java.util.List;

public class ArticleLikesCall extends ResponseCall<GetArticlesLikesResponseBody, List<Article>> {
    public ArticleLikesCall(Gson gson) {
        super(gson, GetArticlesLikesResponseBody.class);
    }

    @Override
    protected List<Article> convert(GetArticlesLikesResponseBody in) {
        // A missing "ok" member makes the body null, so this throws NullPointerException outside
        // the CallException wrapping.
        return in.getArticles();
    }
}
