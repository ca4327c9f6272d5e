/*
 * Loads the topic list as a ContentLoader producing List<Topic> from Topic[] and storing into the
 * article repository. It supplies two hooks: how to fetch the raw JSON from the API service, and
 * how to save the resulting topics. The Gson instance and the TopicsCall mapper go unchanged to
 * the ContentLoader constructor.
 */
package com.torleto.dailycharge.presenter.loader;

import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.presenter.bundle.ApiService;
import com.torleto.dailycharge.presenter.network.call.fetch.TopicsCall;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

public class TopicListCall
        extends ContentLoader<List<Topic>, Topic[], ArticleRepository> {

    /**
     * Instantiates a new topic list call.
     *
     * @param repository being used for data store.
     */
    public TopicListCall(ApiService apiService, Gson gson,
                  ArticleRepository repository, TopicsCall responseMapper) {
        super(apiService, gson, repository, responseMapper);
    }

    @Override
    protected String fetchJson(ApiService apiService) throws IOException {
        // Topics are read from the API service's getArticlesJson call, and any IOException
        // propagates to the caller.
        return apiService.getArticlesJson();
    }

    @Override
    protected void store(ArticleRepository repository, List<Topic> topics) {
        // The second saveTopics argument is fixed to false for every store.
        repository.saveTopics(topics, false);
    }
}
