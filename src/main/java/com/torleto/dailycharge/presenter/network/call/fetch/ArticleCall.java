/*
 * Parses the payload as an array of articles and returns only its first element.
 */
package com.torleto.dailycharge.presenter.network.call.fetch;

import com.torleto.dailycharge.model.entity.Article;

import com.google.gson.Gson;

public class ArticleCall extends ResponseCall<Article[], Article> {
    public ArticleCall(Gson gson) {
        super(gson, Article[].class);
    }

    @Override
    protected Article convert(Article[] in) {
        // An empty array throws ArrayIndexOutOfBoundsException here, and parse does not wrap it in
        // CallException.
        return in[0];
    }
}
