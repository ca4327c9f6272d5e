/*
 * Fetches the article JSON from the API service and saves the single Article the mapper builds
 * from it, reusing ContentLoader.load's fetch, parse, map and store order.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.ArticleCall;
import com.google.gson.Gson;

import java.io.IOException;

public class ArticleLoader extends ContentLoader<Article, Article[], ArticleRepository> {

    public ArticleLoader(
            ApiService apiService,
            Gson gson,
            ArticleRepository repository,
            ArticleCall responseMapper) {
        super(apiService, gson, repository, responseMapper);
    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        return apiService.getHivStartedJson();
    }

    @Override
    protected void store(ArticleRepository repository, Article content) {
        // The parsed result here is one Article rather than a list, so each successful load makes
        // exactly one saveArticle call, with false as its second argument.
        repository.saveArticle(content, false);
    }
}
