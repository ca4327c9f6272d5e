/*
 * Decides whether every article of a topic counts as done. An article counts as done when it has a
 * reading date, or when its rule event has a cleared time. The topic id comes from the "topicId"
 * parameter, so the evaluated elementId and elementType are ignored. A topic with no articles
 * never satisfies the rule.
 */
package com.torleto.dailycharge.presenter.rule;

import com.torleto.dailycharge.model.entity.Article;
import com.torleto.dailycharge.model.entity.RuleEvent;
import com.torleto.dailycharge.model.entity.RuleParameter;
import com.torleto.dailycharge.model.repository.ArticleRepository;
import com.torleto.dailycharge.model.repository.RuleEventStore;

import java.util.List;

/**
 * A condition to check, whether all articles of a topic have been read or cleared.
 * Reads the parameter "topicId".
 */
public class TopicArticlesReadCondition extends RuleBase {

    private final RuleEventStore ruleEvents;
    private final ArticleRepository articles;

    public TopicArticlesReadCondition(RuleEventStore ruleEvents, ArticleRepository articles) {
        this.ruleEvents = ruleEvents;
        this.articles = articles;
    }

    /**
     * The value is required; a ParameterException from the helper propagates unchanged.
     */
    protected Long readTopicId(List<RuleParameter> parameters) throws ParameterException {
        return getRequiredLong(parameters, "topicId");
    }

    /**
     * Checks, whether all articles of a topic have been read.
     */
    protected boolean isTopicRead(Long elementId, RuleEvent.ElementType elementType, Long topicId) {
        List<Article> myArticles = articles.getArticlesByTopic(topicId);

        // An empty article list logs an error and fails the condition instead of counting as
        // vacuously read.
        if (myArticles.isEmpty()) {
            timber.log.Timber.e("Cannot find topic articles: " + topicId);
            return false;
        }

        for (Article article : myArticles) {
            // The event lookup happens for every visited article, even ones that already have a
            // reading date.
            RuleEvent ruleEvent = ruleEvents.findEvent(RuleEvent.ElementType.ARTICLE, article
                    .getId());
            // The loop stops at the first article that is neither read nor cleared. With three
            // articles, two read and one cleared, the method returns true; one article with no
            // reading date and no cleared event makes it false.
            if (article.getDateOfReading() == null
                    && (ruleEvent == null || ruleEvent.getClearedOn() == null)) {
                return false;
            }
        }

        return true;
    }

    @Override
    protected boolean isSatisfied(Long elementId, RuleEvent.ElementType elementType, Object params)
            throws RuleException {
        // The cast matches the Long returned by readTopicId; any other params type throws
        // ClassCastException.
        return isTopicRead(elementId, elementType, (Long) params);
    }

    @Override
    protected Object parseParameters(List parameters) throws ParameterException {
        return readTopicId(parameters);
    }
}
