/*
 * Exposes article and topic requests as service methods: each builds a new call object from the
 * four fields inherited from BaseService, runs execute with an argument or null, and returns its
 * result or lets CallException propagate. The constructor sets nothing, so a members injector must
 * fill those fields before any method runs.
 */
package com.torleto.dailycharge.presenter.network.endpoint;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.ArticleLikeEvent;
import com.torleto.dailycharge.model.entity.ArticleReadEvent;
import com.torleto.dailycharge.model.entity.Topic;
import com.torleto.dailycharge.presenter.network.call.ArticlesCall;
import com.torleto.dailycharge.presenter.network.call.CallException;
import com.torleto.dailycharge.presenter.network.call.GetArticleLikesCall;
import com.torleto.dailycharge.presenter.network.call.GetArticlesLikesCall;
import com.torleto.dailycharge.presenter.network.call.TopicsCall;
import com.torleto.dailycharge.presenter.network.call.UpdateArticlesLikedCall;
import com.torleto.dailycharge.presenter.network.call.UpdateArticlesStatisticsCall;

import java.util.List;

public class ArticleTopicService extends BaseService {

    /**
     * Package-private, so code outside this package cannot construct it;
     * ArticleTopicServiceFactory builds it and then injects the fields.
     */
    ArticleTopicService() {}

    public List<Topic> getTopics() throws CallException {
        // Delegates to fetchTopics with a null topic id, so both methods share the one TopicsCall
        // path.
        return fetchTopics(null);
    }

    public List<Topic> fetchTopics(Long lastModifiedTopicId) throws CallException {
        return new TopicsCall(client, cache, serializer, gson).execute(lastModifiedTopicId);
    }

    public void markArticlesRead(List<ArticleReadEvent> events) throws CallException {
        new UpdateArticlesStatisticsCall(client, cache, serializer, gson).execute(events);
    }

    public List<Article> getArticles() throws CallException {
        return new GetArticlesLikesCall(client, cache, serializer, gson).execute(null);
    }

    public void likeArticles(List<ArticleLikeEvent> event) throws CallException {
        new UpdateArticlesLikedCall(client, cache, serializer, gson).execute(event);
    }

    public List<ArticleLikeEvent> getLikedArticles() throws CallException {
        return new GetArticleLikesCall(client, cache, serializer, gson).execute(null);
    }

    public Article getArticle() throws CallException {
        return new ArticlesCall(client, cache, serializer, gson).execute(null);
    }
}
